/*
 * Shows a web-hosted game full screen in a WebView, with screenshots blocked and the system bars
 * hidden. A progress dialog stays up while the page loads. When the page finishes loading, the
 * progress dialog is dismissed and a how-to-play dialog is shown. JavaScript is then injected to
 * zoom the page body so its width matches the screen width in dp.
 */
package com.briberel.gamepass.Activities

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.briberel.gamepass.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGameBinding
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the whole window is treated as secure from the start, which
        // excludes its content from screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = binding.fullscreenContent;
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // API 30 and later use the insets controller, and the safe call skips hiding when no
        // controller is returned; older versions fall back to the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            webView.getWindowInsetsController()?.hide(
                WindowInsets.Type.statusBars()
                        or WindowInsets.Type.navigationBars()
            );
        } else {
            webView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        }
        // JavaScript must be enabled both for the game itself and for the javascript: URL injected
        // in onPageFinished.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        val howToPlayDialog = AlertDialog.Builder(this)
        howToPlayDialog.setPositiveButton("Start Game"){
            dialog,_ ->
            dialog.dismiss()
        }
        howToPlayDialog.setTitle("How to Play Live Football")
        howToPlayDialog.setMessage("There are 3 steps to play Live Football on TV Game\n1. Select shoot force (1 CLICK)\n2. Choose direction (1 CLICK)\n3. Shoot trajectory (1 CLICK)")
        val dialog = howToPlayDialog.create()
        // Shown at once and dismissed only in onPageFinished, so it covers the screen until the
        // page reports it has finished.
        val progress = ProgressDialog.show(this, "Please wait..","Game is loading");
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dialog.show()
                progress.dismiss()
                val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                windowManager.getDefaultDisplay().getMetrics(metrics)
                val width = metrics.widthPixels
                // Scale the page so its width fits the screen width in dp
                val resizeFactor: Float = width / metrics.density;
                // Example: a screen 1080 px wide at density 3.0 gives 360, and a body that scrolls
                // 720 px wide then gets zoom 0.5.
                webView.loadUrl("javascript:var scale = $resizeFactor / document.body.scrollWidth; document.body.style.zoom = scale;");
            }
        })
        // Loading starts only after the client is set, so the page's finish event reaches
        // onPageFinished.
        webView.loadUrl("https://arcade.example/game/index.html")
    }
}
