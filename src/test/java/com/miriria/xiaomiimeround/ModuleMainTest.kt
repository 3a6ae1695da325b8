/*
 * Feeds ModuleMain a package name and class loader, then checks what the hook callbacks return and
 * which lines were logged.
 */
package com.miriria.xiaomiimeround

import io.github.libxposed.api.XposedModuleInterface.PackageReadyParam
import org.junit.Assert.assertEquals
import org.junit.Test

class ModuleMainTest {
    /**
     * Invokes each recorded hook callback, then appends the log lines, so an empty list means
     * nothing was hooked or logged.
     */
    private fun ready(pkg: String, loader: ClassLoader = javaClass.classLoader) = ModuleMain().run {
        onPackageReady(PackageReadyParam(pkg, loader))
        hooks.values.map { it() } + logs
    }

    @Test fun hooksKeyboardInTargetApp() =
        assertEquals(listOf(true, "4/XiaomiImeRound: rounded keyboard hook installed"), ready("com.xiaomi.type"))

    @Test fun leavesOtherAppsAlone() = assertEquals(emptyList<Any>(), ready("com.android.settings"))

    /**
     * The platform class loader cannot see the test classpath, so hb.n0 fails to load.
     */
    @Test fun logsErrorWhenHelperMissing() = assertEquals(
        listOf("6/XiaomiImeRound: failed to install rounded keyboard hook java.lang.ClassNotFoundException: hb.n0"),
        ready("com.xiaomi.type", ClassLoader.getPlatformClassLoader()))
}
