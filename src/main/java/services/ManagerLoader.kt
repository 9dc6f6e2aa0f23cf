package services

import android.content.Context
import managers.ServiceManager

/**
 * Object that takes care of in runtime loading of the manager objects.
 * This has the purpose of nullifying the manager if it's missing by error.
 * Without this the application will crash if the corresponding module of a manager is
 * not included in the project.
 */
object ManagerLoader {

    fun loadManager(context: Context, tag: String, manager: ServiceManager): Any? {
        try {
            return manager.load(context)

        } catch (err: NoClassDefFoundError) {
            MissingClassHandler.onMissingClass()
        }

        // Reached only after a missing class was reported.
        return null
    }
}
