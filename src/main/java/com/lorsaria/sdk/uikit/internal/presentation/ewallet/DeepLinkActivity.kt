package com.lorsaria.sdk.uikit.internal.presentation.ewallet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider

import com.lorsaria.sdk.uikit.external.UiKitApi
import com.lorsaria.sdk.uikit.internal.presentation.base.PaymentActivity

import javax.inject.Inject

/**
 * Opens a redirect or deep-link URL: a web page here, another app's link in that app where one
 * takes it. When the page reaches the finish address, or the shopper comes back, it asks the
 * status and returns it as the TransactionResult.
 */
internal class DeepLinkActivity : PaymentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[DeepLinkViewModel::class.java] }

    private var openedApp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        UiKitApi.getDefaultInstance().uiKitComponent.inject(this)
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        onBackPressedDispatcher.addCallback(this) { finishWithStatus() }
        val scheme = Uri.parse(url).scheme
        if (scheme != "http" && scheme != "https") {
            openedApp = try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
        setContent {
            if (!openedApp) AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                            if (isFinishUrl(pageUrl)) finishWithStatus()
                        }
                    }
                    loadUrl(url)
                }
            })
        }
    }

    /** Back from the other app: the status tells how it went. */
    override fun onRestart() {
        super.onRestart()
        if (openedApp) finishWithStatus()
    }

    private fun finishWithStatus() = viewModel.checkStatus(options.token) { finishWithResult(it.toResult()) }

    companion object {
        const val EXTRA_URL = "deeplink.extra.url"

        /** The gateway sends the browser to an address ending in /finish when the payment page is done. */
        fun isFinishUrl(url: String?) = url != null && Uri.parse(url).path.orEmpty().endsWith("/finish")
    }
}
