// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public object IdempotencyTokenProvider {
    /** A fresh random token on each call. */
    public fun generateToken(): String = UUID.randomUUID().toString()
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider
