/*
 * Exposes two TheRouter values to Kotlin code: whether the build plugin did the injection, and the
 * map from class to injector method.
 */
package inject;

import a.TheRouterServiceProvideInjecter;
import com.therouter.inject.DebugOnlyKt;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * TheRouter's index of field injectors: for each screen type, the static method that fills its
 * fields from the intent extras (what TheRouter.inject runs when its build plugin is not applied).
 */
public final class InjectRegistry {
    /**
     * TheRouter's flag that its build plugin has written the injectors into TheRouter itself, so
     * no index is needed. Kotlin code cannot read it there (it is internal to the library).
     */
    public static final boolean asm = TheRouterServiceProvideInjecter.asm;

    /**
     * Read once, when this class loads, from TheRouter's autowired index.
     */
    public static final Map<Class<?>, Method> injectMethods = DebugOnlyKt.getAutowiredIndex();

    private InjectRegistry() {
    }
}
