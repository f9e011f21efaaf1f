/*
 * Supplies the remote service clients to Dagger. Each client is built by its own service's create
 * factory from the environment repository, and @Singleton keeps one instance of each per
 * component. That repository interface is bound to EnvironmentRepositoryImpl in AppModule, so that
 * binding must be reachable wherever this module is used.
 */
package agi.appbase.module

import agi.appbase.data.remote.CalendarService
import agi.appbase.data.remote.MarketingService
import agi.appbase.data.remote.ProductService
import agi.appbase.data.remote.UserService
import agi.appbase.data.remote.VideoUploadService
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.util.JanusInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApiModule {

    @Singleton
    @Provides
    fun provideUserService(
        envRepo: EnvironmentRepositoryInterface,
        janusInterceptor: JanusInterceptor,
    ): UserService =
        UserService.create(envRepo, janusInterceptor)

    @Singleton
    @Provides
    fun provideCalendarService(
        envRepo: EnvironmentRepositoryInterface,
        janusInterceptor: JanusInterceptor,
    ): CalendarService =
        CalendarService.create(envRepo, janusInterceptor)

    @Singleton
    @Provides
    fun provideProductService(
        envRepo: EnvironmentRepositoryInterface,
        janusInterceptor: JanusInterceptor,
    ): ProductService =
        ProductService.create(envRepo, janusInterceptor)

    @Singleton
    @Provides
    fun provideMarketingService(
        envRepo: EnvironmentRepositoryInterface,
        janusInterceptor: JanusInterceptor,
    ): MarketingService =
        MarketingService.create(envRepo, janusInterceptor)

    /**
     * Unlike the other four providers, this one passes no JanusInterceptor, so the upload client
     * is built from the environment repository alone.
     */
    @Singleton
    @Provides
    fun provideVideoUploadService(
        envRepo: EnvironmentRepositoryInterface,
    ): VideoUploadService =
        VideoUploadService.create(envRepo)
}
