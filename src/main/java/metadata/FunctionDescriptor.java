/*
 * Callable descriptor adding boolean flags for function modifiers such as infix, inline and
 * operator.
 */
package metadata;

public interface FunctionDescriptor<R> extends CallableDescriptor<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
