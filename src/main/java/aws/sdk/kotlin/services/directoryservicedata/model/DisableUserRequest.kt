package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableUserRequest private constructor(builder: Builder) {
    /**
     * The client token that is used to uniquely identify a request.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The SAM account name of the user to disable.
     */
    public val samAccountName: String? = builder.samAccountName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DisableUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableUserRequest(")
        append("clientToken=$clientToken,")
        append("directoryId=$directoryId,")
        append("samAccountName=$samAccountName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableUserRequest

        if (clientToken != other.clientToken) return false
        if (directoryId != other.directoryId) return false
        if (samAccountName != other.samAccountName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DisableUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The client token that is used to uniquely identify a request.
         */
        public var clientToken: String? = null

        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The SAM account name of the user to disable.
         */
        public var samAccountName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisableUserRequest) : this() {
            this.clientToken = x.clientToken
            this.directoryId = x.directoryId
            this.samAccountName = x.samAccountName
        }

        @PublishedApi
        internal fun build(): DisableUserRequest = DisableUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
