/*
 * Turns a TypeInfo into a java.lang.reflect.Type and renders any Type as a readable name.
 * toJavaType resolves the classifier to a Class through resolveType. It returns the bare class
 * when there are no arguments or the class is an array; otherwise it passes the class and
 * arguments to resolveParameterized, which builds the owner chain for nested classes. typeName and
 * formatType do the naming, also for ParameterizedTypeImpl and TypeNameFunction.
 */
package app.reflect.types;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TypeNames {
    public static final String typeName(Type type) {
        return formatType(type);
    }

    /**
     * Only Descriptor classifiers are accepted; any other classifier throws
     * UnsupportedOperationException naming the receiver. The nullable flag chooses B7.a_2.b over
     * B7.a_2.a.
     */
    private static final Type resolveType(TypeInfo receiver, boolean nullable) {
        Classifier classifier = receiver.classifier();
        if (!(classifier instanceof Descriptor)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + receiver);
        } else {
            Descriptor descriptor = (Descriptor) classifier;
            Class classifierClass = nullable ? B7.a_2.b(descriptor) : B7.a_2.a(descriptor);
            List arguments = receiver.arguments();
            // With no arguments, as for a non-generic type, the class itself is returned.
            if (arguments.isEmpty()) {
                return classifierClass;
            } else if (classifierClass.isArray()) {
                // An array is returned as the class. One whose component type is primitive takes
                // any arguments; any other needs exactly one.
                if (!classifierClass.getComponentType().isPrimitive()) {
                    // The list is not empty here, so singleOrNull gives null when it holds two or
                    // more arguments or its only argument is null. For example, two arguments on
                    // an object array throw IllegalArgumentException.
                    Object argument = CollectionsKt.singleOrNull(arguments);
                    android.support.v4.media.session.b_2.a(argument);
                    if (argument == null) {
                        throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + receiver);
                    }
                }
                return classifierClass;
            } else {
                return resolveParameterized(classifierClass, arguments);
            }
        }
    }

    /**
     * Picks the owner by nesting. A top-level class gets no owner, and a static nested class takes
     * its declaring class as owner and keeps every argument. An inner class splits the list with
     * its enclosing class.
     */
    private static final Type resolveParameterized(Class cls, List typeArgs) {
        Class declaringClass = cls.getDeclaringClass();
        if (declaringClass == null) {
            ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeArgs, 10));
            Iterator iterator = typeArgs.iterator();

            while (iterator.hasNext()) {
                Object argument = iterator.next();
                android.support.v4.media.session.b_2.a(argument);
                resolved.add(placeholder(null));
            }

            return new ParameterizedTypeImpl(cls, null, resolved);
        } else {
            ArrayList resolved;
            Iterator iterator;
            if (Modifier.isStatic(cls.getModifiers())) {
                resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeArgs, 10));
                iterator = typeArgs.iterator();

                while (iterator.hasNext()) {
                    Object argument = iterator.next();
                    android.support.v4.media.session.b_2.a(argument);
                    resolved.add(placeholder(null));
                }

                return new ParameterizedTypeImpl(cls, declaringClass, resolved);
            } else {
                // Arguments come innermost first. For Outer<A>.Inner<B> the list [B, A] gives
                // Inner a count of 1, so Inner keeps [B] and Outer resolves recursively with [A].
                int ownParameterCount = cls.getTypeParameters().length;
                Type ownerType = resolveParameterized(declaringClass, typeArgs.subList(ownParameterCount, typeArgs.size()));
                Iterable ownArguments = typeArgs.subList(0, ownParameterCount);
                resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownArguments, 10));
                iterator = ownArguments.iterator();

                while (iterator.hasNext()) {
                    Object argument = iterator.next();
                    android.support.v4.media.session.b_2.a(argument);
                    resolved.add(placeholder(null));
                }

                return new ParameterizedTypeImpl(cls, ownerType, resolved);
            }
        }
    }

    /**
     * Passes nullable false, so the non-nullable class lookup is always used.
     */
    public static final Type toJavaType(TypeInfo receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return resolveType(receiver, false);
    }

    // Always throws.
    private static final Type placeholder(TypeArgument argument) {
        throw null;
    }

    private static final String formatType(Type type) {
        String name;
        if (type instanceof Class) {
            Class cls = (Class) type;
            // Array names are built from the end of the getComponentType chain plus one "[]" per
            // dimension (the chain also holds the element class), not from Class.getName's
            // descriptor form.
            if (cls.isArray()) {
                // generateSequence stops when getComponentType returns null. For int[][] the chain
                // is int[][], int[], int, so the last element is int and a count of 3 adds two
                // "[]", giving int[][].
                Sequence componentChain = SequencesKt.generateSequence(type, ComponentTypeGetter.INSTANCE);
                name = ((Class) SequencesKt.last(componentChain)).getName() + StringsKt.repeat("[]", SequencesKt.count(componentChain) - 1);
            } else {
                name = cls.getName();
            }

            Intrinsics.checkNotNull(name);
        } else {
            // Any other Type, such as ParameterizedTypeImpl, is named by its toString.
            name = type.toString();
        }

        return name;
    }
}
