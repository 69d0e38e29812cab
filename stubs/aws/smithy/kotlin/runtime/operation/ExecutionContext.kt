// Stand-in for the outside runtime: the host's per-operation context, which this library only hands on.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
