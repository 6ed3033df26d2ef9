/*
 * Wraps an AMap search PoiItem. Whenever an item is set, through the constructor or setPoiItem, it
 * precomputes photo URLs, a distance label and a rating. Title, snippet, type and phone pass
 * through to the item.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.text.DecimalFormat;
import java.util.List;

public class PoiItemVo {

	PoiItem poiItem;
	String[] photoUrls;
	String distanceText;
	String rating;

	/**
	 * Leaves poiItem null, so setPoiItem must run before any pass-through getter.
	 */
	public PoiItemVo() {

	}

	public PoiItemVo(PoiItem poiItem) {
		this.poiItem = poiItem;
		loadDerivedFields();
	}

	public void setPoiItem(PoiItem poiItem) {
		this.poiItem = poiItem;
		loadDerivedFields();
	}

	public PoiItem getPoiItem() {
		return poiItem;
	}

	public String[] getPhotoUrls() {
		return photoUrls;
	}

	public String getTitle() {
		return poiItem.getTitle();
	}

	public String getSnippet() {
		return poiItem.getSnippet();
	}

	public String getTypeDesc() {
		return poiItem.getTypeDes();
	}

	public String getDistanceText() {
		return distanceText;
	}

	public String getRating() {
		return rating;
	}

	public String getTel() {
		return poiItem.getTel();
	}

	/**
	 * Returns null when there are no photos, not an empty string.
	 */
	public String getFirstPhotoUrl() {
		if (photoUrls != null && photoUrls.length > 0) {
			return photoUrls[0];
		}
		return null;
	}

	/**
	 * Must run after poiItem is assigned, because it reads the item directly.
	 */
	void loadDerivedFields() {
		// photoUrls
        List<Photo> photos = poiItem.getPhotos();
		if (photos != null && !photos.isEmpty()) {
			int count = photos.size();
			photoUrls = new String[count];
			for (int i = 0; i < count; i++) {
				Photo photo = photos.get(i);
				photoUrls[i] = photo.getUrl();
			}
		}

		// distanceText
		distanceText = TicketBaseApplication.getResString(R.string.unknown);
		// distanceText starts as the unknown resource string and keeps it when the distance is
		// zero or negative.
		int distance = poiItem.getDistance();

        if (distance > 0) {

            // Examples: 850 gives "850M". 1234 becomes 1.234 and the "##.#" pattern formats it as
            // "1.2KM". 12000 gives "12KM", because the pattern drops a trailing .0.
            if (distance < 1000) {
                distanceText = distance + "M";
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("##.#");
                String distanceStr = decimalFormat.format(distance / 1000. );
                distanceText = distanceStr + "KM";
            }
        }

		// rating
		PoiItemExtension poiItemExtension = poiItem.getPoiExtension();
		// The rating is set only when the item has an extension.
		if (poiItemExtension != null) {
			rating = poiItemExtension.getmRating();
		}

	}

}
