/*
 * Wraps a Java Class and answers name, instance and equality questions about it as a Kotlin class
 * reference would. Names come from LocalLookup mappings on the Java class name and fall back to
 * the class's own Java names, with separate rules for arrays and for anonymous or local classes. A
 * static table built once at class load lets isInstance check the function interfaces Function0 to
 * Function22 by arity. Equality and hashing both go through SharedUtils.getBoxedJavaClass, so they
 * agree with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference2 implements JavaClassHolder {
    public static final Map<Class<?>, Integer> indexByClass;
    public final Class<?> jClass;

    // Maps each function interface to its position in the list, which is its arity.
    static {
        Iterable iterable = CollectionFactory.listOf(new Class[]{kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function3.class, kotlin.jvm.functions.Function4.class, kotlin.jvm.functions.Function5.class, kotlin.jvm.functions.Function6.class, kotlin.jvm.functions.Function7.class, kotlin.jvm.functions.Function8.class, kotlin.jvm.functions.Function9.class, kotlin.jvm.functions.Function10.class, kotlin.jvm.functions.Function11.class, kotlin.jvm.functions.Function12.class, kotlin.jvm.functions.Function13.class, kotlin.jvm.functions.Function14.class, kotlin.jvm.functions.Function15.class, kotlin.jvm.functions.Function16.class, kotlin.jvm.functions.Function17.class, kotlin.jvm.functions.Function18.class, kotlin.jvm.functions.Function19.class, kotlin.jvm.functions.Function20.class, kotlin.jvm.functions.Function21.class, kotlin.jvm.functions.Function22.class});
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // i turns negative only after the int wraps past Integer.MAX_VALUE; the throw null
            // stops the loop even if throwIndexOverflow returns.
            if (i < 0) {
                CollectionFactory.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new PairHolder((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        indexByClass = CollectionUtils.toMap(arrayList);
    }

    public ClassReference2(Class<?> jClass) {
        // Calling getClass on the argument throws NullPointerException for null, so jClass is
        // never null.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class<?> cls = this.jClass;
        cls.getClass();
        String canonicalName = null;
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String qualifiedName = LocalLookup.qualifiedNameForJava(cls.getName());
            // A class with no LocalLookup mapping falls back to the Java canonical name, which can
            // itself be null.
            return qualifiedName == null ? cls.getCanonicalName() : qualifiedName;
        }
        Class<?> componentType = cls.getComponentType();
        // Only a primitive component type with a mapping gets its own name: if the lookup maps
        // "int" to some name N, an int[] yields N + "Array". Every other array, nested arrays
        // included, yields "kotlin.Array".
        if (componentType.isPrimitive() && (canonicalName = LocalLookup.qualifiedNameForJava(componentType.getName())) != null) {
            canonicalName = canonicalName.concat("Array");
        }
        return canonicalName == null ? "kotlin.Array" : canonicalName;
    }

    public final String getSimpleName() {
        Class<?> cls = this.jClass;
        cls.getClass();
        String simpleName = null;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            // For a local class, the text after the enclosing method's name plus '$' is kept;
            // inside a constructor the constructor's name is used the same way, and otherwise the
            // text after the last '$'.
            String simpleName2 = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringUtils.substringAfter(simpleName2, enclosingMethod.getName() + '$');
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            return enclosingConstructor != null ? StringUtils.substringAfter(simpleName2, enclosingConstructor.getName() + '$') : StringUtils.substringAfterLast(simpleName2, '$');
        }
        if (!cls.isArray()) {
            String languageName = LocalLookup.languageNameForJava(cls.getName());
            return languageName == null ? cls.getSimpleName() : languageName;
        }
        Class<?> componentType = cls.getComponentType();
        // Same rule as the qualified name without a package: N + "Array" for mapped primitives,
        // plain "Array" otherwise.
        if (componentType.isPrimitive() && (simpleName = LocalLookup.languageNameForJava(componentType.getName())) != null) {
            simpleName = simpleName.concat("Array");
        }
        return simpleName == null ? "Array" : simpleName;
    }

    public final boolean isInstance(Object obj) {
        Class<?> cls = this.jClass;
        cls.getClass();
        Integer num = indexByClass.get(cls);
        // Function interfaces found in indexByClass are checked by arity through
        // ChannelFactory.isFunctionOfArity. A primitive class is first swapped for its boxed
        // class, since Class.isInstance on a primitive class is false for every object.
        return num != null ? ChannelFactory.isFunctionOfArity(num.intValue(), obj) : (cls.isPrimitive() ? SharedUtils.getBoxedJavaClass(new ClassReference2(cls)) : cls).isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal whenever getBoxedJavaClass yields equal classes for both;
        // hashCode uses that same class so equal objects hash alike.
        return (obj instanceof ClassReference2) && SharedUtils.getBoxedJavaClass(this).equals(SharedUtils.getBoxedJavaClass((ClassReference2) obj));
    }

    @Override
    public final int hashCode() {
        return SharedUtils.getBoxedJavaClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
