/*
 * Type description: a classifier, its argument list and whether it is nullable.
 */
package app.reflect.types;

import java.util.List;

public interface TypeInfo {

    Classifier classifier();

    List arguments();

    boolean isNullable();
}
