/*
 * Hooks the no-argument method g on hb.n0 inside com.xiaomi.type so that it yields true, and logs
 * whether the hook was installed.
 */
package com.miriria.xiaomiimeround

import android.util.Log
import io.github.libxposed.api.XposedModule
import io.github.libxposed.api.XposedModuleInterface

class ModuleMain : XposedModule() {

    override fun onPackageReady(param: XposedModuleInterface.PackageReadyParam) {
        // Other packages are skipped, so only the target app is hooked.
        if (param.packageName != TARGET_PACKAGE) return
        // A missing class or method throws, and runCatching sends that to the error log instead of
        // propagating it.
        runCatching {
            val helper = param.classLoader.loadClass(KEYBOARD_HELPER_CLASS)
            // With no parameter types given, this matches only a no-argument g declared directly
            // on hb.n0.
            val roundedKeyboard = helper.getDeclaredMethod("g")
            // Force the keyboard helper to always report rounded corners as enabled
            hook(roundedKeyboard).intercept { true }
            log(Log.INFO, TAG, "rounded keyboard hook installed")
        }.onFailure { throwable ->
            log(Log.ERROR, TAG, "failed to install rounded keyboard hook", throwable)
        }
    }

    companion object {
        private const val TAG = "XiaomiImeRound"
        private const val TARGET_PACKAGE = "com.xiaomi.type"
        private const val KEYBOARD_HELPER_CLASS = "hb.n0"
    }
}
