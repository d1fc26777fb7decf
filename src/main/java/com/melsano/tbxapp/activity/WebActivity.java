package com.melsano.tbxapp.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.melsano.tbxapp.databinding.ActivityWebBinding;

/**
 * A web page opened from a banner or link: extra "title" goes in the bar, extra "address" is
 * loaded in the page, and links open inside it.
 */
public class WebActivity extends BaseAppCompatActivity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.appBar.imgBack.setOnClickListener(v -> finish());

        WebSettings settings = binding.webPrivacyProtocol.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webPrivacyProtocol.setWebViewClient(new WebViewClient());
        String address = getIntent().getStringExtra("address");
        if (address != null) {
            binding.webPrivacyProtocol.loadUrl(address);
        }
    }

    /**
     * Back goes back in the page first, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.webPrivacyProtocol.canGoBack()) {
            binding.webPrivacyProtocol.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
