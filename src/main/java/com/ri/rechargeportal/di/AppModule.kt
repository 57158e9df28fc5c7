/*
 * Declares how Koin builds the app's objects, from the network layer up to the two view models.
 * Singles are built once on first request and then shared: preferences, Moshi, the HTTP client,
 * Retrofit, the API service and the repositories. Mappers and use cases are factories, built fresh
 * on each injection. Each get() is resolved by the type of the parameter it fills, so the order of
 * definitions here does not matter, but each needed type must be declared.
 */
package com.ri.rechargeportal.di

import com.ri.rechargeportal.R
import com.ri.rechargeportal.data.dmt.repository.DMTRepositoryImpl
import com.ri.rechargeportal.data.loan_request.mapper.LoanRequestReportMapper
import com.ri.rechargeportal.data.loan_request.repository.LoanRequestReportRepositoryImpl
import com.ri.rechargeportal.data.loan_request.repository.MakeLoanRequestRepositoryImpl
import com.ri.rechargeportal.data.operators.mapper.OperatorMapper
import com.ri.rechargeportal.data.services.dashboard.DashBoardApiService
import com.ri.rechargeportal.data.services.interceptor.LogoutInterceptor
import com.ri.rechargeportal.data.users.repository.UserStateRepositoryImpl
import com.ri.rechargeportal.datastore.PreferenceHelper
import com.ri.rechargeportal.domain.dmt.repository.DMTRepository
import com.ri.rechargeportal.domain.dmt.usecase.GetDMTMarginUseCase
import com.ri.rechargeportal.domain.dmt.usecase.GetDMTTransferOTPUseCase
import com.ri.rechargeportal.domain.dmt.usecase.GetDMTTransferUseCase
import com.ri.rechargeportal.domain.loan_request.repository.LoanRequestReportRepository
import com.ri.rechargeportal.domain.loan_request.repository.MakeLoanRequestRepository
import com.ri.rechargeportal.domain.loan_request.usecase.GetLoanRequestReportUseCase
import com.ri.rechargeportal.domain.loan_request.usecase.GetMakeLoanRequestUseCase
import com.ri.rechargeportal.domain.users.repository.UserStateRepository
import com.ri.rechargeportal.domain.users.usecase.state.GetUserStateUseCase
import com.ri.rechargeportal.presentation.dmt.viewmodel.TransferActivityViewModel
import com.ri.rechargeportal.presentation.loan_request.viewmodel.NewLoanRequestActivityViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's one graph: every screen, view model and use case gets its classes from here.
 */
val appModule = module {
    // One PreferenceHelper, built from the application context, is shared by every repository that
    // reads the user id.
    single { PreferenceHelper.getInstance(androidContext()) }
    // KotlinJsonAdapterFactory lets Moshi fill Kotlin data classes by reflection, honouring their
    // @Json names and default values such as the null operators list.
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    // Every reply passes LogoutInterceptor, which ends the session on status "LoginError".
    single { OkHttpClient.Builder().addInterceptor(LogoutInterceptor(androidContext())).build() }
    // Retrofit takes its base address from the base_url string resource, which must end in a slash
    // or build() throws, and uses the shared client and a converter over the single Moshi.
    single {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }
    // The API service is created once, so every repository shares one service and one client.
    single { get<Retrofit>().create(DashBoardApiService::class.java) }

    factory { LoanRequestReportMapper() }
    factory { OperatorMapper() }

    // Each repository is bound to its domain interface, so use cases ask for the interface and
    // never see the implementation.
    single<MakeLoanRequestRepository> { MakeLoanRequestRepositoryImpl(get(), get()) }
    single<LoanRequestReportRepository> { LoanRequestReportRepositoryImpl(get(), get(), get()) }
    single<UserStateRepository> { UserStateRepositoryImpl(get()) }
    single<DMTRepository> { DMTRepositoryImpl(get(), get()) }

    factory { GetMakeLoanRequestUseCase(get()) }
    factory { GetLoanRequestReportUseCase(get()) }
    factory { GetUserStateUseCase(get()) }
    factory { GetDMTMarginUseCase(get()) }
    factory { GetDMTTransferOTPUseCase(get()) }
    factory { GetDMTTransferUseCase(get()) }

    // Koin's viewModel keeps one instance per screen across configuration changes, filling its
    // constructor by type.
    viewModel { NewLoanRequestActivityViewModel(get(), get()) }
    viewModel { TransferActivityViewModel(get(), get(), get()) }
}
