package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable and nothing is checked at build time, so an empty request builds without
 * error.
 */
public class UpdateGroupRequest private constructor(builder: Builder) {
    /**
     * The client token that is used to uniquely identify a request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The directory identifier.
     */
    public val directoryId: kotlin.String? = builder.directoryId

    /**
     * The scope of the AD group.
     */
    public val groupScope: aws.sdk.kotlin.services.directoryservicedata.model.GroupScope? = builder.groupScope

    /**
     * The type of AD group.
     */
    public val groupType: aws.sdk.kotlin.services.directoryservicedata.model.GroupType? = builder.groupType

    /**
     * The attribute objects to add or change for the AD group of interest.
     */
    public val otherAttributes: Map<kotlin.String, aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue>? = builder.otherAttributes

    /**
     * The name of the SAM account that uniquely identifies the AD group that you're updating.
     */
    public val samAccountName: kotlin.String? = builder.samAccountName

    /**
     * The type of update to perform.
     */
    public val updateType: aws.sdk.kotlin.services.directoryservicedata.model.UpdateType? = builder.updateType

    public companion object {
        /**
         * Runs the block on a fresh builder, so unset fields stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateGroupRequest(")
        append("clientToken=${this@UpdateGroupRequest.clientToken},")
        append("directoryId=${this@UpdateGroupRequest.directoryId},")
        append("groupScope=${this@UpdateGroupRequest.groupScope},")
        append("groupType=${this@UpdateGroupRequest.groupType},")
        append("otherAttributes=${this@UpdateGroupRequest.otherAttributes},")
        append("samAccountName=${this@UpdateGroupRequest.samAccountName},")
        append("updateType=${this@UpdateGroupRequest.updateType}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0 before the next multiply by 31, so a request with every field
        // null hashes to 0.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (groupScope?.hashCode() ?: 0)
        result = 31 * result + (groupType?.hashCode() ?: 0)
        result = 31 * result + (otherAttributes?.hashCode() ?: 0)
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        result = 31 * result + (updateType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match is required, so equality holds only between two UpdateGroupRequest
        // instances.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest

        if (clientToken != other.clientToken) return false
        if (directoryId != other.directoryId) return false
        if (groupScope != other.groupScope) return false
        if (groupType != other.groupType) return false
        // Map equality compares entries, not identity, so two distinct maps with the same contents
        // are equal.
        if (otherAttributes != other.otherAttributes) return false
        if (samAccountName != other.samAccountName) return false
        if (updateType != other.updateType) return false

        return true
    }

    /**
     * Copy this [aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest] instance and call [block] on the new [Builder] to customize the copy.
     * @return a new [aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest] instance
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The client token that is used to uniquely identify a request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The directory identifier.
         */
        public var directoryId: kotlin.String? = null

        /**
         * The scope of the AD group.
         */
        public var groupScope: aws.sdk.kotlin.services.directoryservicedata.model.GroupScope? = null

        /**
         * The type of AD group.
         */
        public var groupType: aws.sdk.kotlin.services.directoryservicedata.model.GroupType? = null

        /**
         * The attribute objects to add or change for the AD group of interest.
         */
        public var otherAttributes: Map<kotlin.String, aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue>? = null

        /**
         * The name of the SAM account that uniquely identifies the AD group that you're updating.
         */
        public var samAccountName: kotlin.String? = null

        /**
         * The type of update to perform.
         */
        public var updateType: aws.sdk.kotlin.services.directoryservicedata.model.UpdateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest) : this() {
            this.clientToken = x.clientToken
            this.directoryId = x.directoryId
            this.groupScope = x.groupScope
            this.groupType = x.groupType
            // Only the map reference is assigned, so the copy and the source hold the same map
            // object.
            this.otherAttributes = x.otherAttributes
            this.samAccountName = x.samAccountName
            this.updateType = x.updateType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupRequest = UpdateGroupRequest(this)

        // No field gets a default here; unset fields remain null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
