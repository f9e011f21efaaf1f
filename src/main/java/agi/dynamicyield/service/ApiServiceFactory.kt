/*
 * Builds the `Api` client for the remote service. It sets up an HTTP client whose JSON codec knows
 * the concrete subclasses behind the polymorphic model bases, logs traffic, and adds the API key,
 * JSON content type and base URL to every request. That client is then handed to Ktorfit, which
 * turns it into the `Api` implementation. Nothing is cached in the object, so each call builds a
 * new client and configuration.
 */
package agi.dynamicyield.service

import agi.dynamicyield.Api
import agi.dynamicyield._ApiImpl
import agi.dynamicyield.model.AddToCartProperties
import agi.dynamicyield.model.AddToWishlistProperties
import agi.dynamicyield.model.ApplicationProperties
import agi.dynamicyield.model.CategoryPayloadData
import agi.dynamicyield.model.CustomEvent
import agi.dynamicyield.model.DynamicPayload
import agi.dynamicyield.model.DynamicPayloadData
import agi.dynamicyield.model.Event
import agi.dynamicyield.model.FilterItemsProperties
import agi.dynamicyield.model.IdentifyUserProperties
import agi.dynamicyield.model.KeywordSearchProperties
import agi.dynamicyield.model.LoginProperties
import agi.dynamicyield.model.NewsletterSubscriptionProperties
import agi.dynamicyield.model.Payload
import agi.dynamicyield.model.ProductPayloadData
import agi.dynamicyield.model.Properties
import agi.dynamicyield.model.PurchaseProperties
import agi.dynamicyield.model.RecommendationPayload
import agi.dynamicyield.model.RemoveFromCartProperties
import agi.dynamicyield.model.SignupProperties
import agi.dynamicyield.model.StandardEvent
import agi.dynamicyield.model.SubmissionProperties
import agi.dynamicyield.model.SyncCartProperties
import agi.dynamicyield.model.VideoWatchProperties

import de.jensklingenberg.ktorfit.Ktorfit

import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

object ApiServiceFactory {

    /**
     * The `apiKey` is captured by the default-request block, so every call made through the
     * returned `Api` sends it as a header.
     */
    fun createApiService(apiKey: String): Api {
        val client = httpClient {
            install(ContentNegotiation) {
                json(
                    Json {
                        // Registers the concrete classes for each polymorphic base, so fields
                        // typed as `Event`, `Properties`, `Payload` or `DynamicPayloadData` can be
                        // encoded and decoded. A type discriminator key in the JSON selects the
                        // subclass, and a subclass left out here fails to serialize when it is
                        // used through its base type.
                        serializersModule = SerializersModule {

                            polymorphic(Event::class) {
                                subclass(StandardEvent::class, StandardEvent.serializer())
                                subclass(CustomEvent::class, CustomEvent.serializer())
                            }

                            // Any new `Properties` subclass must be added to this block, or values
                            // of it held as `Properties` cannot be encoded or decoded.
                            polymorphic(Properties::class) {
                                subclass(AddToCartProperties::class, AddToCartProperties.serializer())
                                subclass(ApplicationProperties::class, ApplicationProperties.serializer())
                                subclass(PurchaseProperties::class, PurchaseProperties.serializer())
                                subclass(SubmissionProperties::class, SubmissionProperties.serializer())
                                subclass(RemoveFromCartProperties::class, RemoveFromCartProperties.serializer())
                                subclass(SyncCartProperties::class, SyncCartProperties.serializer())
                                subclass(IdentifyUserProperties::class, IdentifyUserProperties.serializer())
                                subclass(LoginProperties::class, LoginProperties.serializer())
                                subclass(SignupProperties::class, SignupProperties.serializer())
                                subclass(
                                    NewsletterSubscriptionProperties::class,
                                    NewsletterSubscriptionProperties.serializer()
                                )
                                subclass(AddToWishlistProperties::class, AddToWishlistProperties.serializer())
                                subclass(FilterItemsProperties::class, FilterItemsProperties.serializer())
                                subclass(KeywordSearchProperties::class, KeywordSearchProperties.serializer())
                                subclass(VideoWatchProperties::class, VideoWatchProperties.serializer())
                            }

                            polymorphic(Payload::class) {
                                subclass(RecommendationPayload::class, RecommendationPayload.serializer())
                                subclass(DynamicPayload::class, DynamicPayload.serializer())
                            }

                            polymorphic(DynamicPayloadData::class) {
                                subclass(CategoryPayloadData::class, CategoryPayloadData.serializer())
                                subclass(ProductPayloadData::class, ProductPayloadData.serializer())
                            }
                        }
                        // Null properties are left out when encoding, and nullable fields that are
                        // absent from a response decode as null instead of failing.
                        explicitNulls = false
                        // Response fields that the model classes do not declare are skipped rather
                        // than causing a decode error.
                        ignoreUnknownKeys = true
                        // Lenient parsing accepts some malformed JSON, such as unquoted strings,
                        // that strict mode rejects.
                        isLenient = true
                    }
                )
            }
            // At INFO level only request and response lines are logged, not headers, so the API
            // key header is not printed. `Logger.SIMPLE` writes to standard output.
            install(Logging) {
                logger = Logger.SIMPLE
                level = LogLevel.INFO
            }
            defaultRequest {
                header("DY-API-Key", apiKey)
                header("Content-Type", "application/json")
                url("https://dy-api.com/v2/")
            }
        }
        // Ktorfit reuses the configured client, so the JSON, logging and header setup above
        // applies to every `Api` method.
        return Ktorfit.Builder()
            .httpClient(client)
            .build()
            .create(_ApiImpl())
    }
}
