package edu.garvodor.myfossils

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Starts the app as a device does: the manifest's ContentProviders (FirebaseInitProvider) are
 * created before MyFossilApp.onCreate, which Robolectric leaves off by default. Firebase's
 * singletons are dropped after each test, so the next test gets a FirebaseApp of its own.
 */
class FirebaseRobolectricTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var env: Any? = null

    private fun installContentProviders(on: Boolean) {
        env?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, on) }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        env = (sandbox as AndroidSandbox).testEnvironment
        installContentProviders(true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        try {
            val loader = bootstrappedMethod.declaringClass.classLoader
            loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
            loader.loadClass("com.google.firebase.iid.FirebaseInstanceId").getMethod("clearInstancesForTest").invoke(null)
        } finally {
            installContentProviders(false)
            super.afterTest(method, bootstrappedMethod)
        }
    }
}
