/*
 * Recolors existing view and text backgrounds from SkinButtonSelector descriptions, and loads
 * remote images as view backgrounds. applySkin dispatches on shapeType: 2 goes straight to
 * applyGradientSkin, 1 walks the children of a StateListDrawable and 3 walks the layers of a
 * LayerDrawable, and both of those end there too. applyGradientSkin sets the solid or gradient
 * fill and the stroke of a GradientDrawable. A weakly held set of constant states, shared across
 * calls, decides when a drawable is mutated first. The loading methods fetch bitmaps on the IO
 * scheduler and set them on the main thread.
 */
package com.quanonix.ticket.common.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ReflectUtil;
import rx.Observable;
import rx.schedulers.Schedulers;

public class SkinManager {
    private SkinManager() {
    }

    /**
     * Holder idiom: the instance is created on first use of getInstance, and class initialization
     * makes sure only one is built.
     */
    private static class InstanceHolder {
        private static SkinManager instance = new SkinManager();
    }

    /**
     * Set of constant states already recolored, held weakly so the garbage collector may drop it;
     * applyGradientSkin rebuilds it when that happens.
     */
    private static WeakReference<HashSet<Drawable.ConstantState>> drawableStateCache = new WeakReference<HashSet<Drawable.ConstantState>>(new HashSet<Drawable.ConstantState>());

    public static SkinManager getInstance() {
        return SkinManager.InstanceHolder.instance;
    }

    public <SKIN> void register(Class<SKIN> skinClass) {
    }

    /**
     * apply skin to view background
     * @param rootView   root view
     * @param allowSkinedView      skinView
     */
    public void applySkin(View rootView, SkinButtonSelector allowSkinedView) {
        // A null view or selector, or any shapeType other than 1, 2 or 3, leaves the background
        // untouched.
        if (rootView != null && allowSkinedView != null) {
            Drawable skinableDrawable = rootView.getBackground();
            if (allowSkinedView.shapeType == 2) {
                applyGradientSkin(skinableDrawable, allowSkinedView);
            } else if (allowSkinedView.shapeType == 1) {
                applyStateListSkin(skinableDrawable, allowSkinedView);
            }else if(allowSkinedView.shapeType == 3){
                applyLayerSkin(skinableDrawable,allowSkinedView);
            }
        }
    }

    /**
     * Same dispatch as the View overload, but on a drawable the caller already holds.
     */
    public void applySkin(Drawable drawable,SkinButtonSelector allowSkinedView){
        if(drawable != null && allowSkinedView != null){
            if(allowSkinedView.shapeType == 2){
                applyGradientSkin(drawable,allowSkinedView);
            }else if(allowSkinedView.shapeType == 1){
                applyStateListSkin(drawable,allowSkinedView);
            }else if(allowSkinedView.shapeType == 3){
                applyLayerSkin(drawable,allowSkinedView);
            }
        }
    }


    /**
     * apply skin to TextView
     * @param view      TextView
     * @param colorSkin SkinColorView
     */
    public void applySkin(TextView view, SkinButtonSelector colorSkin) {
        // When the selector is null or the state counts differ, buildColorStateList returns null
        // and the current text colors are kept.
        if (view != null) {
            ColorStateList colorList = buildColorStateList(view.getTextColors(), colorSkin);
            if (colorList != null) {
                view.setTextColor(colorList);
            }
        }
    }


    private ColorStateList buildColorStateList(ColorStateList colorList, SkinButtonSelector colorSkin) {
        if (colorSkin == null) {
            return null;
        }

        if (colorSkin.shapeType == 1) {
            // Reads the private state array of the existing list by reflection, so the new list
            // keeps the same states in the same order and takes its colors from the selector by
            // position.
            int[][] states = (int[][]) ReflectUtil.getInstance().getDeclaredFieldValue(colorList, "mStateSpecs");
            // The color count must equal the state count: a four-state text list needs a
            // four-color selector such as SkinTitleToggleTextSelector.
            if (colorSkin.colors != null && states.length == colorSkin.colors.length) {
                return new ColorStateList(states, colorSkin.colors);
            }
        }
        return null;
    }

    private void applyLayerSkin(Drawable skinableDrawable, SkinButtonSelector colorSkin) {
        // Non-layer drawables are ignored; stateIndexes[i] names the layer that childSkins[i]
        // recolors, so the two arrays are read in parallel.
        if (LayerDrawable.class.isInstance(skinableDrawable)) {
            LayerDrawable layerDrawable = (LayerDrawable) skinableDrawable;
            if (colorSkin.stateIndexes != null && colorSkin.childSkins != null) {
                for(int i=0;i<colorSkin.stateIndexes.length;i++){
                    applyGradientSkin(layerDrawable.getDrawable(colorSkin.stateIndexes[i]),colorSkin.childSkins[i]);
                }
            }
        }
    }

    private void applyGradientSkin(Drawable skinableDrawable, SkinButtonSelector itemSkin) {
        if (GradientDrawable.class.isInstance(skinableDrawable)) {
            GradientDrawable gradientDrawable = (GradientDrawable) skinableDrawable;
            HashSet<Drawable.ConstantState> stateCache = drawableStateCache.get();
            // If the weak set was collected, a fresh one is created and stored so that later calls
            // share it.
            if (stateCache == null) {
                stateCache = new HashSet<Drawable.ConstantState>();
                drawableStateCache = new WeakReference<HashSet<Drawable.ConstantState>>(stateCache);
            }
            // A drawable whose constant state is already in the set is mutated to get its own
            // state before recoloring; otherwise its state is recorded and it is recolored without
            // mutating.
            if (stateCache.contains(gradientDrawable.getConstantState())) {
                gradientDrawable.mutate();
            } else {
                stateCache.add(gradientDrawable.getConstantState());
            }


            // A solid color takes precedence over gradient colors; setColors needs API 16, so on
            // older devices a gradient-only skin changes no fill.
            if(itemSkin.solidColor != null){
                gradientDrawable.setColor(itemSkin.solidColor);
            }else if(itemSkin.gradientColors != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                gradientDrawable.setColors(itemSkin.gradientColors);
            }

            // The stroke is set only when a stroke color is given, with width and dash values
            // taken from the selector as they are.
            if(itemSkin.strokeColor != null){
                gradientDrawable.setStroke(itemSkin.strokeWidth,itemSkin.strokeColor,itemSkin.dashWidth, itemSkin.dashGap);
            }
        }
    }

    private void applyStateListSkin(Drawable skinableDrawable, SkinButtonSelector stateSkin) {
        if (stateSkin != null && StateListDrawable.class.isInstance(skinableDrawable)) {
            StateListDrawable stateListDrawable = (StateListDrawable) skinableDrawable;
            // Children come from the container state, one drawable per state entry in declaration
            // order.
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
            Drawable[] childDrawables = state.getChildren();
            for(int i=0;i<stateSkin.stateIndexes.length;i++){
                // Indexes beyond the number of children are skipped: stateIndexes {0,1,2} on a
                // two-child list recolors only children 0 and 1.
                if (childDrawables.length > stateSkin.stateIndexes[i]) {
                    applyGradientSkin(childDrawables[stateSkin.stateIndexes[i]], stateSkin.childSkins[i]);
                }

            }
        }
    }


    public void loadBackground(View v, String url) {
        // Nothing is loaded when isEmpty3 rejects the URL.
        if (!AppUtils.getInstance().isEmpty3(url)) {
            // The blocking Picasso load runs on the IO scheduler, and the view is touched only
            // after observeOn switches to the main thread.
            Observable.just(url)
                    .subscribeOn(Schedulers.io())
                    .map(new BitmapLoader(SkinManager.this))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BackgroundDrawableSetter(SkinManager.this, v));

        }
    }


    public void loadToggleBackground(TextView textView, String normalUrl, String selectUrl, int width_height) {
        // Both URLs must pass the check; they travel as one String array, and each image is
        // resized to width_height by width_height pixels.
        if (!AppUtils.getInstance().isEmpty3(normalUrl) && !AppUtils.getInstance().isEmpty3(selectUrl)) {
            Observable.just((Object) new String[]{normalUrl, selectUrl})
                    .subscribeOn(Schedulers.io())
                    .map(new DualBitmapLoader(SkinManager.this,width_height))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TextViewBackgroundSetter(SkinManager.this,textView));
        }
    }
}
