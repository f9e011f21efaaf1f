/*
 * Declares an empty Dagger module with no providers or bindings.
 */
package agi.appbase.module

import dagger.Module

@Module
class DbModule
