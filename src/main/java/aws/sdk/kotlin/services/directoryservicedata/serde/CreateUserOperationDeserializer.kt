/*
 * Turns a CreateUser HTTP call into a CreateUserResponse. Non-success statuses are passed to
 * throwCreateUserError, which throws. Successes are parsed from the body when one is present and
 * then built.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.CreateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserResponse =
        if (!call.response.status.isSuccess()) {
            throwCreateUserError(context, call, payload)
        } else {
            val builder = CreateUserResponse.Builder()
            // With no payload, the builder still goes through correctErrors and build, so a
            // success with an empty body still produces a response.
            if (payload != null) {
                deserializeCreateUserOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
