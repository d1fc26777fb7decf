/*
 * Contract for anything that exposes its annotations as a list.
 */
package metadata;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
   @NotNull
   List<Annotation> getAnnotations();
}
