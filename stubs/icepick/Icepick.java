// Stand-in for Icepick 3.2 (frankiesardo:icepick, Clojars only): saves and restores @State fields through the
// generated <Class>$$Icepick helpers, looking one up for the class or its nearest superclass that has one.
package icepick;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class Icepick {
    private static final Map<Class<?>, Injector.Object<?>> INJECTORS = new LinkedHashMap<>();
    private static final Injector.Object<?> NO_OP = new Injector.Object<>();

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = getInjector(target.getClass());
        injector.save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = getInjector(target.getClass());
        injector.restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> getInjector(Class<?> cls) {
        Injector.Object<?> injector = INJECTORS.get(cls);
        if (injector != null) {
            return (Injector.Object<T>) injector;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            return (Injector.Object<T>) NO_OP;
        }
        try {
            injector = (Injector.Object<?>) Class.forName(name + "$$Icepick").newInstance();
        } catch (ClassNotFoundException e) {
            injector = getInjector(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to inject state for " + cls, e);
        }
        INJECTORS.put(cls, injector);
        return (Injector.Object<T>) injector;
    }
}
