/*
 * Shows a help page in a WebView and makes Back step through it by groups of pages rather than one
 * history entry at a time. onPageFinished records each forward load on the backs stack. If the new
 * URL without its last five characters appears in the previous URL, the top entry grows; any other
 * page pushes a new entry of 1. onKeyDown pops the top count and moves that many entries back; the
 * last pop also hands the key to the default handling.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.R;

import java.util.Stack;

public class MoreHelp extends CaiPiaoActivity {
    
    private String url;
    private String oldUrl;
    private String newUrl;
    /**
     * Each entry is how many consecutive WebView history entries one Back press undoes.
     */
    private Stack<Integer> backs;
    /**
     * Set by onKeyDown so that the page load caused by the back move neither pushes nor grows an
     * entry.
     */
    private boolean isBack;
    private int backcount;
    private WebView web;
    private TextView prog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.more_help);
        
        backs = new Stack<Integer>();
        isBack = false;
        backcount = 1;
        
        url = getIntent().getStringExtra("URL");
        // An absent or empty URL extra falls back to CaiPiao.URL_HELP.
        url = (url != null && !url.equals("")) ? url : CaiPiao.URL_HELP;
        
        newUrl = url;
        oldUrl = "********";
        prog = (TextView) findViewById(R.id.textView1);
        web = (WebView) findViewById(R.id.webView1);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.getSettings().setDefaultFontSize((int)getResources().getDimension(R.dimen.web_text_size));
        web.loadUrl(url);
        web.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url) {
                newUrl = url;
                if(!isBack){
                    // For page?id=10002 loaded after page?id=10001, dropping five characters
                    // leaves page?id=, which the old URL contains, so backcount goes from 1 to 2
                    // and the top entry is replaced by 2.
                    if( oldUrl.indexOf(newUrl.substring(0, newUrl.length()-5)) > -1){
                        backcount++;
                        backs.pop();
                        backs.push(new Integer(backcount));
                    }
                    else{
                        backs.push(new Integer(1));
                        backcount = 1;
                    }
                }
                oldUrl = url;
                isBack = false;
                super.onPageFinished(view, url);
            }
            
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the screen, so every step lands in its history.
                view.loadUrl(url);
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int newProgress) {
                prog.setText("加载中…" + newProgress +"%");
                // Activity progress runs from 0 to 10000, so the WebView's 0 to 100 is scaled by
                // 100.
                setProgress(newProgress * 100);
                if (newProgress == 100) {
                    prog.setText("");
                }
            }
        });
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            isBack = true;
            if (backs.size() > 0){
                int back = backs.pop();
                web.goBackOrForward(-back);
                if (backs.size() > 0) {
                    return true;
                }
                // The popped entry was the last one, so the key also goes to the default handling.
                return super.onKeyDown(keyCode, event);
            }

        default:
            return super.onKeyDown(keyCode, event);
        }
    }
}
