/*
 * Base exception for this service's errors; each of the four constructors passes its message
 * and/or cause unchanged to AwsServiceException.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.sdk.kotlin.runtime.AwsServiceException

public open class DirectoryServiceDataException : AwsServiceException {
    public constructor() : super()
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
    public constructor(cause: kotlin.Throwable?) : super(cause)
}
