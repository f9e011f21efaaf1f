/*
 * Binds each domain repository interface to its data-layer implementation in the app-wide
 * SingletonComponent, so code that injects an interface receives the matching Impl class. Because
 * these are @Binds methods on an interface, they have no bodies. Dagger builds each Impl through
 * that class's own injectable constructor and hands it out under the interface type. With
 * @Singleton on every binding, one instance of each repository is shared for the application's
 * lifetime.
 */
package agi.appbase.module

import agi.appbase.data.repo.CalendarRepositoryImpl
import agi.appbase.data.repo.EcardRepositoryImpl
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.MarketingRepositoryImpl
import agi.appbase.data.repo.PrefsRepositoryImpl
import agi.appbase.data.repo.ProductRepositoryImpl
import agi.appbase.data.repo.RecommendationRepositoryImpl
import agi.appbase.data.repo.UserRepositoryImpl
import agi.appbase.domain.repo.CalendarRepositoryInterface
import agi.appbase.domain.repo.EcardRepositoryInterface
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.MarketingRepositoryInterface
import agi.appbase.domain.repo.PrefsRepositoryInterface
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.domain.repo.RecommendationRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AppModule {

    /**
     * The names begin with provide although these are bindings. Dagger ignores method names, so
     * only the parameter type and the return type decide what is bound.
     */
    @Singleton
    @Binds
    fun provideAppPrefsRepository(appPrefsRepository: PrefsRepositoryImpl): PrefsRepositoryInterface

    @Singleton
    @Binds
    fun provideCalendarRepository(calendarRepository: CalendarRepositoryImpl): CalendarRepositoryInterface

    @Singleton
    @Binds
    fun provideCreateEcardRepository(ecardRepository: EcardRepositoryImpl): EcardRepositoryInterface

    /**
     * This binding is what ApiModule's service providers receive as
     * EnvironmentRepositoryInterface.
     */
    @Singleton
    @Binds
    fun provideEnvironmentRepository(envRepository: EnvironmentRepositoryImpl): EnvironmentRepositoryInterface

    @Singleton
    @Binds
    fun provideMarketingRepository(marketingRepository: MarketingRepositoryImpl): MarketingRepositoryInterface

    @Singleton
    @Binds
    fun provideProductRepository(productRepository: ProductRepositoryImpl): ProductRepositoryInterface

    @Singleton
    @Binds
    fun provideRecommendationRepository(recommendationRepository: RecommendationRepositoryImpl): RecommendationRepositoryInterface

    @Singleton
    @Binds
    fun provideUserRepository(userRepository: UserRepositoryImpl): UserRepositoryInterface
}
