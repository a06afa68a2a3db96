/*
 * Builds the three repositories, each over the Retrofit interface it needs: SnapRepository over
 * SnapApi, CoreApiRepository over CoreApi and MerchantApiRepository over MerchantApi.
 */
package com.lorsaria.sdk.corekit.internal.di

import com.lorsaria.sdk.corekit.internal.data.repository.CoreApiRepository
import com.lorsaria.sdk.corekit.internal.data.repository.MerchantApiRepository
import com.lorsaria.sdk.corekit.internal.data.repository.SnapRepository
import com.lorsaria.sdk.corekit.internal.network.restapi.CoreApi
import com.lorsaria.sdk.corekit.internal.network.restapi.MerchantApi
import com.lorsaria.sdk.corekit.internal.network.restapi.SnapApi

import dagger.Module

@Module
class RepositoryModule {
    fun provideSnapRepository(snapApi: SnapApi) = SnapRepository(snapApi)

    /**
     * The repository for card tokens, which reaches the Core API.
     */
    fun provideCardTokenRepository(coreApi: CoreApi) = CoreApiRepository(coreApi)

    fun provideMerchantApiRepository(merchantApi: MerchantApi) = MerchantApiRepository(merchantApi)
}
