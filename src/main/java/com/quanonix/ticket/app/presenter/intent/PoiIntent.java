/*
 * Carries a point of interest's title, picture list, name, address, phone, distance, description
 * and star rating between components as Intent extras. getIntent writes the PoiModel fields under
 * keys mostly prefixed "poi", and readFromIntent reads them back into the held model. The bundle
 * and static helpers route through these two. Setters and reads change the current model object in
 * place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class PoiIntent implements IntentSupplier {

    private PoiModel model;

    public PoiIntent() {
        this.model = new PoiModel();
    }

    public static PoiIntent create() {
        return new PoiIntent();
    }

    public static PoiIntent of(PoiModel model) {
        return new PoiIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public PoiIntent fromBundle(Bundle bundle) {
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static PoiModel modelFromBundle(Bundle bundle) {
        return new PoiIntent().fromBundle(bundle).getModel();
    }

    public PoiIntent setModel(PoiModel model) {
        this.model = model;
        return this;
    }

    public static PoiModel modelFromIntent(Intent it) {
        return new PoiIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // "title" is the one key without the "poi" prefix, and every key here must match its
        // counterpart in readFromIntent.
        intent.putExtra("title", model.title);
        // A String[] resolves to the string-array overload of putExtra.
        intent.putExtra("poiPic", model.pics);
        intent.putExtra("poiName", model.name);
        intent.putExtra("poiAddr", model.addr);
        intent.putExtra("poiTel", model.tel);
        intent.putExtra("poiDist", model.dist);
        intent.putExtra("poiDes", model.des);
        intent.putExtra("poiStars", model.stars);
        return intent;
    }

    public PoiIntent readFromIntent(Intent intent) {
        // A non-null Intent overwrites all eight fields, so any key it lacks leaves that field
        // null; for example, reading an Intent with only "poiName" clears a previously set tel.
        if (intent != null) {
            model.title = intent.getStringExtra("title");
            // pics is fetched through IntentExtras by its array class, while every other field
            // uses getStringExtra.
            model.pics = (String[]) IntentExtras.getExtra(intent, "poiPic", String[].class);
            model.name = intent.getStringExtra("poiName");
            model.addr = intent.getStringExtra("poiAddr");
            model.tel = intent.getStringExtra("poiTel");
            model.dist = intent.getStringExtra("poiDist");
            model.des = intent.getStringExtra("poiDes");
            model.stars = intent.getStringExtra("poiStars");
        }
        return this;
    }

    public PoiModel getModel() {
        return this.model;
    }

    public PoiIntent setTitle(String title)
    {
        this.model.title = title;
        return this;
    }


    public PoiIntent setPics(String[] pics)
    {
        this.model.pics = pics;
        return this;
    }

    public PoiIntent setName(String name)
    {
        this.model.name = name;
        return this;
    }

    public PoiIntent setAddr(String addr)
    {
        this.model.addr = addr;
        return this;
    }

    public PoiIntent setTel(String tel)
    {
        this.model.tel = tel;
        return this;
    }


    public PoiIntent setDist(String dist)
    {
        this.model.dist = dist;
        return this;
    }

    public PoiIntent setDes(String des)
    {
        this.model.des = des;
        return this;
    }

    public PoiIntent setStars(String stars)
    {
        this.model.stars = stars;
        return this;
    }

}
