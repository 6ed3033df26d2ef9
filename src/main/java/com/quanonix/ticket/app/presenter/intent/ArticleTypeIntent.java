/*
 * Carries a single article-type string between Android components by copying the ArticleTypeModel
 * field into an Intent extra under the key "articleType" and back again. getIntent and
 * readFromIntent must use the same key, and toBundle and fromBundle reuse both by going through a
 * fresh Intent. Setters and readFromIntent write into the held model object itself, so a model
 * passed to of or setModel is changed in place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class ArticleTypeIntent implements IntentSupplier {

    private ArticleTypeModel model;

    public ArticleTypeIntent() {
        this.model = new ArticleTypeModel();
    }

    public static ArticleTypeIntent create() {
        return new ArticleTypeIntent();
    }

    public static ArticleTypeIntent of(ArticleTypeModel model) {
        return new ArticleTypeIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ArticleTypeIntent fromBundle(Bundle bundle) {
        // A null bundle leaves the model untouched; otherwise the bundle is wrapped in a new
        // Intent and the field is overwritten, becoming null if the key is absent.
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static ArticleTypeModel modelFromBundle(Bundle bundle) {
        return new ArticleTypeIntent().fromBundle(bundle).getModel();
    }

    public ArticleTypeIntent setModel(ArticleTypeModel model) {
        this.model = model;
        return this;
    }

    public static ArticleTypeModel modelFromIntent(Intent it) {
        return new ArticleTypeIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("articleType", model.articleType);
        return intent;
    }

    public ArticleTypeIntent readFromIntent(Intent intent) {
        if (intent != null) {
            model.articleType = intent.getStringExtra("articleType");
        }
        return this;
    }

    public ArticleTypeModel getModel() {
        return this.model;
    }

    public ArticleTypeIntent setArticleType(String articleType)
    {
        this.model.articleType = articleType;
        return this;
    }

}
