// Stand-in for the libxposed API, the framework that loads this module; its main plays the framework.
package io.github.libxposed.api

import java.io.File
import java.lang.reflect.Method
import java.net.URLClassLoader

interface XposedModuleInterface {
    class PackageReadyParam(val packageName: String, val classLoader: ClassLoader)
    fun onPackageReady(param: PackageReadyParam)
}

fun interface Hook { fun intercept(hooker: () -> Any?) }

abstract class XposedModule : XposedModuleInterface {
    val hooks = mutableMapOf<Method, () -> Any?>()
    val logs = mutableListOf<String>()
    /**
     * Only stores the callback in hooks for tests to call, unlike libxposed, which hooks the
     * method in the running app.
     */
    fun hook(method: Method) = Hook { hooks[method] = it }
    fun log(priority: Int, tag: String, msg: String, throwable: Throwable? = null) {
        logs += "$priority/$tag: $msg" + (throwable?.let { " $it" } ?: "")
    }
}

fun main(args: Array<String>) {
    val entry = XposedModule::class.java.getResource("/META-INF/xposed/java_init.list")!!.readText().trim()
    val module = Class.forName(entry).getDeclaredConstructor().newInstance() as XposedModule
    val loader = URLClassLoader(arrayOf(File(args[1]).toURI().toURL()), null)
    module.onPackageReady(XposedModuleInterface.PackageReadyParam(args[0], loader))
    module.logs.forEach(::println)
    module.hooks.forEach { (method, hooker) -> println("$method returns ${hooker()}") }
}
