// Stand-in for jni4net's Windows-only native side (the jni4net.n DLL and the .NET runtime it starts):
// a Java agent that binds the natives of jni4net.j's proxies and of the ixrenix proxies to the
// stand-in CLR classes under clr/, as the real bridge binds them to the CLR assembly's members.
package clr;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.jar.JarFile;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.This;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import static net.bytebuddy.matcher.ElementMatchers.*;

public final class Agent {
    private static boolean started, registered;
    private static final Map<Long, Object> objects = new HashMap<>();
    private static final Map<Object, Long> handles = new IdentityHashMap<>();

    public static void premain(String arguments, Instrumentation instrumentation) {
        new AgentBuilder.Default()
            .with(AgentBuilder.TypeStrategy.Default.REDEFINE)
            .type(nameStartsWith("ixrenix.").or(nameStartsWith("system."))
                .or(named("net.sf.jni4net.Bridge")).or(named("net.sf.jni4net.CLRLoader")))
            .transform((builder, type, loader, module, domain) -> builder
                .method(isNative().or(named("init").and(isDeclaredBy(named("net.sf.jni4net.CLRLoader")))))
                .intercept(MethodDelegation.withDefaultConfiguration().filter(named("call")).to(Agent.class)))
            .installOn(instrumentation);
    }

    /** Every redefined native lands here: CLRLoader.init starts the stand-in instead of the DLL. */
    @RuntimeType
    public static Object call(@Origin Method method, @This(optional = true) Object self, @AllArguments Object[] arguments)
            throws Exception {
        Class<?> declaring = method.getDeclaringClass();
        boolean own = declaring.getName().startsWith("ixrenix.");
        if (declaring.getSimpleName().equals("CLRLoader")) {
            java.lang.reflect.Field flag = Class.forName("net.sf.jni4net.Bridge").getDeclaredField("isRegistered");
            flag.setAccessible(true);
            flag.setBoolean(null, started = true);
            return null;
        }
        if (!(own ? registered : started)) throw new UnsatisfiedLinkError(method.toString());
        try {
            Object target = self == null ? null : get(((IClrProxy) self).getClrHandle());
            return wrap(own ? own(method, self, target, arguments) : core(method, target, arguments), method.getReturnType());
        } catch (InvocationTargetException e) {
            throw exception(e.getCause());
        } catch (RuntimeException | ReflectiveOperationException e) {
            throw exception(e);
        }
    }

    private static Object own(Method method, Object self, Object target, Object[] arguments) throws Exception {
        Class<?>[] declared = method.getParameterTypes();
        String name = method.getName();
        Class<?> clr = Class.forName("clr." + method.getDeclaringClass().getName());
        if (name.startsWith("__ctor")) {
            Object[] rest = Arrays.copyOfRange(arguments, 1, arguments.length);
            Constructor<?> constructor = (Constructor<?>) find(clr.getConstructors(), Arrays.copyOfRange(declared, 1, declared.length), rest);
            ((IClrProxy) arguments[0]).initProxy(handle(constructor.newInstance(unwrap(rest))));
            return null;
        }
        if (self != null && target == null) throw new NullPointerException("Object reference not set to an instance of an object.");
        Method member = (Method) find(Arrays.stream((target == null ? clr : target.getClass()).getMethods())
            .filter(m -> m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == (target == null))
            .toArray(Executable[]::new), declared, arguments);
        return member.invoke(target, unwrap(arguments));
    }

    /** Members are matched by name and argument types, so overloads stay apart. */
    private static Executable find(Executable[] candidates, Class<?>[] declared, Object[] arguments) throws NoSuchMethodException {
        Object[] values = unwrap(arguments);
        for (Executable candidate : candidates) {
            Class<?>[] types = candidate.getParameterTypes();
            boolean fits = types.length == declared.length;
            for (int i = 0; fits && i < types.length; i++) fits = fits(types[i], declared[i], values[i]);
            if (fits) return candidate;
        }
        throw new NoSuchMethodException("Method not found: " + (candidates.length > 0 ? candidates[0].getName() : "member"));
    }

    private static boolean fits(Class<?> type, Class<?> declared, Object value) {
        if (type == Object.class) return !declared.isPrimitive();
        if (IClrProxy.class.isAssignableFrom(declared)) return !type.isPrimitive() && (value == null || type.isInstance(value));
        if (declared.isArray() && type.isArray()) return fits(type.getComponentType(), declared.getComponentType(), null);
        return type == declared;
    }

    /** The natives of jni4net.j's own proxies that a caller needs to reach CLR objects. */
    private static Object core(Method method, Object target, Object[] arguments) throws Exception {
        Object[] values = unwrap(arguments);
        switch (method.getName()) {
            case "LoadAndRegisterAssemblyFrom": register(); return null;
            case "Convert": return handle(arguments[0]);
            case "Cast": return wrap(values[0], (Class<?>) arguments[1]);
            case "DisposeClrHandle": return null;
            case "ToString": return String.valueOf(target);
            case "getMessage": return ((Throwable) target).getMessage();
            case "GetHashCode": return target.hashCode();
            case "Equals": return arguments.length == 1 ? Objects.equals(target, values[0]) : Objects.equals(values[0], values[1]);
            case "ReferenceEquals": return values[0] == values[1];
            case "GetType": return arguments.length == 0 ? target.getClass() : type((String) arguments[0]);
            case "GetConstructor": {
                Object[] types = (Object[]) values[0];
                return ((Class<?>) target).getConstructor(Arrays.copyOf(types, types.length, Class[].class));
            }
            case "Invoke": return ((Constructor<?>) target).newInstance((Object[]) values[0]);
            case "InvokeMember": {
                Object on = values[3];
                Object[] parameters = values[4] == null ? new Object[0] : (Object[]) values[4];
                for (Method m : on.getClass().getMethods())
                    if ((m.getName().equals(arguments[0]) || m.getName().equals("get" + arguments[0])) && m.getParameterCount() == parameters.length)
                        return m.invoke(on, parameters);
                throw new NoSuchMethodException("Member not found: " + arguments[0]);
            }
            case "getCount": case "getLength":
                return target instanceof Collection ? ((Collection<?>) target).size()
                    : target instanceof Map ? ((Map<?, ?>) target).size() : Array.getLength(target);
            case "getItem": case "GetValue":
                return target instanceof Map ? ((Map<?, ?>) target).get(values[0])
                    : target instanceof List ? ((List<?>) target).get((Integer) values[0]) : Array.get(target, (Integer) values[0]);
            default: throw new UnsatisfiedLinkError(method.toString());
        }
    }

    /** A CLR type name such as System.Xml.XmlDocument names the host stand-in of that simple name. */
    private static Class<?> type(String name) {
        try {
            return Class.forName("clr.host." + name.substring(name.lastIndexOf('.') + 1));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Registration hands each proxy its CLR type, as jni4net does through InitJNI. */
    private static void register() throws Exception {
        registered = true;
        try (JarFile jar = new JarFile(new File(Agent.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
            for (String entry : Collections.list(jar.entries()).stream().map(Object::toString).toArray(String[]::new)) {
                if (!entry.startsWith("clr/ixrenix/") || !entry.endsWith(".class") || entry.contains("$")) continue;
                String name = entry.substring(4, entry.length() - 6).replace('/', '.');
                try {
                    Method init = Class.forName(name).getDeclaredMethod("InitJNI", INJEnv.class, system.Type.class);
                    init.setAccessible(true);
                    init.invoke(null, null, wrap(Class.forName("clr." + name), system.Type.class));
                } catch (ClassNotFoundException e) {
                    // a helper of the stand-in, with no proxy of its own
                }
            }
        }
    }

    private static RuntimeException exception(Throwable t) throws Exception {
        if (t instanceof Error) throw (Error) t;
        if (t instanceof system.Exception) return (RuntimeException) t;
        String type = t instanceof IllegalArgumentException ? "system.ArgumentException"
            : t instanceof IllegalStateException ? "system.InvalidOperationException"
            : t instanceof UnsupportedOperationException ? "system.NotSupportedException"
            : t instanceof NullPointerException ? "system.NullReferenceException"
            : t instanceof IOException || t instanceof UncheckedIOException ? "system.io.IOException" : "system.Exception";
        return (RuntimeException) wrap(t, Class.forName(type));
    }

    /** CLR results come back in the declared proxy type, arrays element by element. */
    private static Object wrap(Object value, Class<?> type) throws ReflectiveOperationException {
        if (value == null || value instanceof IClrProxy || !proxy(type) && !type.isArray()) return value;
        if (type.isArray()) {
            if (!proxy(type.getComponentType())) return value;
            Object proxies = Array.newInstance(type.getComponentType(), Array.getLength(value));
            for (int i = 0; i < Array.getLength(value); i++) Array.set(proxies, i, wrap(Array.get(value, i), type.getComponentType()));
            return proxies;
        }
        if (type.isInterface()) type = Class.forName(type.getPackage().getName() + ".__" + type.getSimpleName());
        else if (type == system.Object.class)
            type = value instanceof String ? system.String.class : value.getClass().isArray() ? system.Array.class
                : value instanceof Class ? system.Type.class : type;
        Constructor<?> constructor = type.getDeclaredConstructor(INJEnv.class, long.class);
        constructor.setAccessible(true);
        return constructor.newInstance(null, handle(value));
    }

    private static boolean proxy(Class<?> type) {
        return IClrProxy.class.isAssignableFrom(type) || type.getName().startsWith("system.");
    }

    private static Object[] unwrap(Object[] arguments) {
        Object[] values = Arrays.copyOf(arguments, arguments.length, Object[].class);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof IClrProxy) values[i] = get(((IClrProxy) values[i]).getClrHandle());
            else if (values[i] instanceof IClrProxy[]) values[i] = unwrap((Object[]) values[i]);
        }
        return values;
    }

    private static synchronized long handle(Object value) {
        return handles.computeIfAbsent(value, v -> {
            objects.put((long) objects.size() + 1, v);
            return (long) objects.size();
        });
    }

    private static synchronized Object get(long handle) {
        return objects.get(handle);
    }
}
