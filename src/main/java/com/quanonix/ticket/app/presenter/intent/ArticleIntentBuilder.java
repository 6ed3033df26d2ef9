/*
 * Converts ArticleParams to and from Intent extras and Bundles: an id string, a thumbnail URL
 * string and an ArticleVo. Callers fill the params through the setters or createWith, then call
 * getIntent or toBundle. The receiving side calls fromIntent or fromBundle. The three keys written
 * in getIntent must match those read in readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class ArticleIntentBuilder implements IntentSupplier {

    private ArticleParams data = new ArticleParams();

    public static ArticleIntentBuilder create() {
        return new ArticleIntentBuilder();
    }

    public static ArticleIntentBuilder createWith(ArticleParams data) {
        ArticleIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    /**
     * Builds a fresh Intent and returns its extras, so the Bundle holds all three keys even when
     * their values are null.
     */
    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ArticleIntentBuilder withBundle(Bundle extras) {
        // A null Bundle returns this builder unchanged; a non-null one is copied into a throwaway
        // Intent so that readIntent does the parsing.
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static ArticleParams fromBundle(Bundle extras) {
        return new ArticleIntentBuilder().withBundle(extras).getData();
    }

    public ArticleIntentBuilder setData(ArticleParams data) {
        this.data = data;
        return this;
    }

    public static ArticleParams fromIntent(Intent intent) {
        return new ArticleIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("articleId", data.articleId);
        intent.putExtra("thumbUrl", data.thumbUrl);
        intent.putExtra("com.quanonix.data.ARTICLE_VO", data.article);
        return intent;
    }

    /**
     * Both string fields come from getStringExtra, which returns null for a missing key, so
     * reading an intent without them clears values set earlier.
     */
    public ArticleIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.articleId = intent.getStringExtra("articleId");
            data.thumbUrl = intent.getStringExtra("thumbUrl");
            data.article = IntentExtras.getExtra(intent, "com.quanonix.data.ARTICLE_VO",
                    ArticleVo.class);
        }
        return this;
    }

    public ArticleParams getData() {
        return data;
    }

    public ArticleIntentBuilder setArticleId(String value) {
        data.articleId = value;
        return this;
    }

    public ArticleIntentBuilder setThumbUrl(String value) {
        data.thumbUrl = value;
        return this;
    }

    public ArticleIntentBuilder setArticle(ArticleVo value) {
        data.article = value;
        return this;
    }
}
