/*
 * Finds a two-letter country code for the device and passes it, upper-cased, to an
 * OnCompleteListener. load tries the SIM country first, then the mobile network country. Only when
 * both are empty does it ask the purchase service for the SKU's price currency and map that back
 * to a country through a table built from the available locales. Every path ends in
 * validateCountry, which falls back to the locale's country, so the listener may run inside load
 * or later from a purchase callback.
 */
package agi.appbase.util.location

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.use_case.PurchaseUseCase

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log

import java.util.Currency
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException

class CountryLoader @Inject constructor(private val resourceService: ResourceService, private val purchaseUseCase: PurchaseUseCase){
    interface OnCompleteListener{
        fun OnCountryLoadedComplete(country: String)
    }

    companion object{
        /**
         * Currency code to the distinct country codes of locales using it; shared by all instances
         * and built on the first getCurrencies call.
         */
        private var sCurrencyMap: Map<String, ArrayList<String>>? = null
    }

    @JvmOverloads
    fun load(listener: OnCompleteListener, sku: String = ""){
        val phoneService = resourceService.appContext.getSystemService(Context.TELEPHONY_SERVICE)
        val telephonyManager = phoneService as TelephonyManager
        var country = loadCountryFromSim(telephonyManager)
        if(""==country) country = loadCountryFromNetwork(telephonyManager)
        if(""==country){
            loadCountryFromStore(listener, sku)
            return
        }
        validateCountry(listener, country)
    }

    private fun validateCountry(listener: OnCompleteListener, country: String?){
        // Example: SIM "gb" arrives here and the listener gets "GB"; an empty code is replaced by
        // the locale's country, and a null becomes "" before upper-casing.
        val countryCode = if(""==country) loadCountryFromLocale() else country
        listener.OnCountryLoadedComplete((countryCode ?: "").uppercase(Locale.getDefault()))
    }

    private fun isValidCountryCode(country: String?): Boolean{
        return (country != null) && (2 == country.length)
    }

    private fun loadCountryFromNetwork(telephonyManager: TelephonyManager?): String{
        var country: String = ""
        // CDMA phones skip the network lookup and return empty, which sends load on to the store
        // path; any result not exactly two characters is also discarded.
        if(TelephonyManager.PHONE_TYPE_CDMA != telephonyManager!!.phoneType){
            country = telephonyManager.networkCountryIso
            if(!(isValidCountryCode(country))){
                country = ""
            }
        }
        return country
    }

    private fun loadCountryFromSim(telephonyManager: TelephonyManager?): String{
        var country: String = ""
        country = telephonyManager!!.simCountryIso
        if(isValidCountryCode(country)){
            // Lower-casing here does not show in the result, because validateCountry upper-cases
            // every code again.
            country = country!!.lowercase(Locale.ROOT)
            return country
        }
        country = ""
        return country
    }

    private fun loadCountryFromLocale(): String{
        return resourceService.appContext.resources.configuration.locales[0].country
    }

    private fun loadCountryFromStore(listener: OnCompleteListener, sku: String){
        // Without purchase support the locale is used at once; otherwise a missing SKU or a
        // JSONException leaves countryCode empty, which also ends in the locale fallback.
        purchaseUseCase.canMakePurchases{
            if(it) {
                val param = mutableListOf<String>()
                param.add(sku)
                purchaseUseCase.loadProducts(param) { products->
                var countryCode: String = ""
                if(products.containsKey(sku)) {
                    try {
                        countryCode = countryFromSkuDetails(products.values.first().price.currencyCode)
                    } catch (e: JSONException) {
                        Log.e("CounterLoader", "Could not load country from product ${e.message}")
                    }
                }
                    validateCountry(listener, countryCode)
                }
            } else {
                validateCountry(listener, "")
            }
        }
    }

    /**
     * Unknown currencies give "". A currency with one country returns it; with several, the
     * locale's country is used only if listed, so a list ["DE", "FR"] with locale "FR" gives "FR",
     * while locale "US" gives "".
     */
    @Throws(JSONException::class)
    internal fun countryFromSkuDetails(currencyCode: String): String{
        var country = ""
        if(getCurrencies().containsKey(currencyCode)){
            val countries = getCurrencies()[currencyCode]!!
            if((1) >= countries.size){
                country = countries[0]
            } else {
                val countryLocale = loadCountryFromLocale()
                if(countries.contains(countryLocale)){
                    country = countryLocale
                }
            }
        }
        return country
    }

    private fun getCurrencies(): Map<String, ArrayList<String>>{
        if(null == sCurrencyMap) {
            sCurrencyMap = mapCurrenciesToLocales()
        }
        return sCurrencyMap!!
    }

    private fun mapCurrenciesToLocales(): Map<String, ArrayList<String>>{
        val currencies = mutableMapOf<String, ArrayList<String>>()
        // Currency.getInstance throws IllegalArgumentException for locales without a supported
        // country and may return null for regions without a currency; both are skipped, and the
        // contains check keeps each country once per currency.
        Locale.getAvailableLocales().forEach{
            try{
                val currency = Currency.getInstance(it)
                if(null != currency) {
                    val currencyCode = currency.currencyCode
                    val countries = if(currencies.containsKey(currencyCode)) {
                        currencies[currencyCode]!!
                    } else {
                        arrayListOf()
                    }
                    if(!(countries.contains(it.country))) countries.add(it.country)
                    currencies[currencyCode] = countries
                }
            } catch(e: IllegalArgumentException){
                //just continue
            }
        }
        return currencies
    }
}
