package com.app.media.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.search.SearchActivity;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.HashSet;
import java.util.Set;

import http.HttpRequest;
import util.ResultCallback;

/**
 * Opens the typed address like WebFragment does, and reads each resource the page loads for its
 * type and size; images, videos and audio go to the search screen's other sniff pages.
 */
public class SniffWebFragment extends BaseFragment<FragmentWebBinding> {
    private String url;
    /**
     * Addresses already probed, so a page that loads one resource twice yields one request and one
     * row.
     */
    private final Set<String> seen = new HashSet<>();
    public AgentWeb mAgentWeb;

    public SniffWebFragment(String url) {
        this.url = url;
        // Kept in the arguments so the no-argument constructor path gets the address back in
        // onCreate.
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public SniffWebFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on both construction paths, so url is always the one saved in the arguments.
        url = requireArguments().getString("url");
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWebBinding binding, FragmentActivity activity) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(2131034168))
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String resource) {
                        // Called for every resource the page loads, not only for the top page.
                        sniff(resource);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.card1.setOnClickListener(v -> mAgentWeb.back());
        binding.card2.setOnClickListener(v -> {
            if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
                mAgentWeb.getWebCreator().getWebView().goForward();
            }
        });
        binding.card3.setOnClickListener(v -> mAgentWeb.getWebCreator().getWebView().reload());
    }

    /** Each address is read once; what is neither image, video nor audio is left out. */
    private void sniff(String resource) {
        // Non-http addresses such as data: or blob: are never stored or probed. Because of the
        // order of the checks, seen.add both tests for a repeat and records the address.
        if (!resource.startsWith("http") || !seen.add(resource)) {
            return;
        }
        HttpRequest request = new HttpRequest();
        request.url = resource;
        // The result is read as a String array: content type at index 0 and size at index 1.
        request.build().enqueue(new ResultCallback(0) {
            @Override
            public void onSuccess(int code, Object result) {
                String[] info = (String[]) result;
                // A null type becomes "null", which matches no prefix, so the row is dropped.
                String type = String.valueOf(info[0]);
                // The cast ties this fragment to SearchActivity; in any other host it throws
                // ClassCastException.
                SearchActivity search = (SearchActivity) context;
                // This is a prefix match on the content type. For example, "image/png" goes to the
                // image page, while "text/html" matches nothing and is left out.
                if (type.startsWith("image")) {
                    search.sniffImageFragment.add(resource, type, info[1]);
                } else if (type.startsWith("video")) {
                    search.sniffVideoFragment.add(resource, type, info[1]);
                } else if (type.startsWith("audio")) {
                    search.sniffAudioFragment.add(resource, type, info[1]);
                }
            }
        });
    }
}
