/*
 * Searches points of interest around the selected cinema with the AMap POI search and shows them
 * in a bound list. The intent's selected type chooses both the title and the POI category; with no
 * type, the restaurant category is searched. Each onResume calls searchPois, which resolves the
 * cinema and starts an asynchronous search whose results arrive in onPoiSearched. If there is no
 * cinema, it opens city selection instead, and onActivityResult then sets locationPending for the
 * next search. currentPage counts the pages received, and NearbyRefreshListener resets it to 0 to
 * reload.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.PoiIntent;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeIntent;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeModel;
import com.quanonix.ticket.app.presenter.helper.CinemaGrouper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PoiItemVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class NearbyPresenter extends BasePresenter implements PoiSearch.OnPoiSearchListener {
   public CinemaVo cinema;
   public List<PoiItemVo> poiItems;
   public ItemView itemBinding;
   public CommentListView.CommentData retryListener;
   public SelectedTypeModel searchArgs;
   // 餐
   String restaurantType = "050000";
   // 购
   String shoppingType = "060000";
   // 宿
   String hotelType = "100000";
   PoiSearch.Query query;
   PoiSearch poiSearch;
   int totalPages;
   int pageSize = 100;
   String city;
   /**
    * Set after any return from city selection. While it is true, searchPois neither re-resolves
    * the cinema nor reopens the picker. It is cleared only once a search actually starts.
    */
   private boolean locationPending;
   private final int initialPage = 1;
   IconTextViewModel titleBar;
   String title = TicketApplication.getResString(R.string.surrounding);
   ViewStateModel loadMoreState;

   /**
    * The number of result pages received so far, also sent as the next query's page number. A
    * value of 0 marks a fresh search, which shows the loading dialog and replaces the list.
    */
   int currentPage;

   public NearbyPresenter(Activity context) {
      super(context);
      locationPending = false;
      poiItems = new ObservableArrayList<PoiItemVo>();
      itemBinding = ItemView.of(95, R.layout.list_item_poi);
      loadMoreState = new ViewStateModel();
      retryListener = new NearbyRefreshListener(this);
      // Featch search type from extra;
      searchArgs = SelectedTypeIntent.modelFromIntent(context.getIntent());
      cinema = AppPreferences.getCinemaVo();
      city = AppPreferences.getSelectCityCode();
      // The title changes only when the type matches one of the three category codes; any other or
      // empty type keeps the default surrounding title.
      if (!TextUtils.isEmpty(searchArgs.selectedType)) {
         if (restaurantType.equals(searchArgs.selectedType)) {
            title = TicketApplication.getResString(R.string.nearby_restaurant);
         } else if (shoppingType.equals(searchArgs.selectedType)) {
            title = TicketApplication.getResString(R.string.nearby_shopping);
         } else if (hotelType.equals(searchArgs.selectedType)) {
            title = TicketApplication.getResString(R.string.nearby_hotel);
         }
      }
      titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null,
         title);
   }

   @Override public void onResume() {
      super.onResume();
      searchPois();
   }

   public void searchPois() {
      if (!locationPending) {
         // refresh get cinema again after get location
         cinema = CinemaGrouper.getInstance().resolveSelectedCinema(cinema, true);
      }

      if (cinema != null) {
         // The loading dialog appears only for a fresh search, so loading later pages does not
         // block the screen.
         if (currentPage == 0) {
            CommonDialogs.getInstance().showLoading(activity, "", false);
         }

         String querySearchType = restaurantType;
         if (!TextUtils.isEmpty(searchArgs.selectedType)) {
            querySearchType = searchArgs.selectedType;
         }
         // 设置查询参数
         query = new PoiSearch.Query("", querySearchType, city);
         // 设置每页最多返回多少条poiItem
         query.setPageSize(pageSize);
         // 设置查询页码
         query.setPageNum(currentPage);
         // 构造 PoiSearch 对象，并设置监听
         poiSearch = new PoiSearch(activity, query);
         // Without usable cinema coordinates the search is not bounded by distance and covers only
         // the city.
         if (getCenterPoint() != null) {
            // 设置搜索区域，以影院经纬度为中心点，半径2000米内的POI进行检索
            poiSearch.setBound(new PoiSearch.SearchBound(getCenterPoint(), 2000));
         }
         poiSearch.setOnPoiSearchListener(this);
         // 请求POI数据
         poiSearch.searchPOIAsyn();
         // Clearing this lets the next resume re-resolve the cinema and, if none is found, open
         // the city picker again.
         locationPending = false;
      } else {
         if (!locationPending) {
            // The current city code is saved before opening the picker with request code 1, the
            // code that onActivityResult checks.
            AppPreferences.setCardLoginSelectCityCode(AppPreferences.getSelectCityCode());
            TicketFactory.getSelectCity().goForResult(activity, 1);
         }
      }
   }

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only an OK result for request 1 stores the city and re-resolves the cinema.
      // locationPending is set for every result, including a cancel, so the next onResume searches
      // with the cinema as it stands.
      if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
         AppPreferences.setLastCity(AppPreferences.getSelectCityCode());
         cinema = CinemaGrouper.getInstance().resolveSelectedCinema(cinema, true);
      }
      locationPending = true;
   }

   /**
    * Returns null when the cinema or either coordinate is missing. An unparseable coordinate still
    * yields a point, because parseCoordinate turns it into -1; for example, "31.2" gives 31.2 and
    * "abc" gives -1.
    */
   LatLonPoint getCenterPoint() {
      LatLonPoint centerPoint = null;
      if (cinema != null && cinema.getLatitude() != null && cinema.getLongitude() != null) {
         double latitude = parseCoordinate(cinema.getLatitude());
         double longitude = parseCoordinate(cinema.getLongitude());
         centerPoint = new LatLonPoint(latitude, longitude);
      }
      return centerPoint;
   }

   double parseCoordinate(String val) {
      double result = -1;
      try {
         result = Double.parseDouble(val);
      }
      catch (Exception e) {
      }
      return result;
   }

   @Override public void onPoiSearched(PoiResult poiResult, int i) {
      CommonDialogs.getInstance().dismissLoading();
      if (poiResult != null) {
         List<PoiItem> pois = poiResult.getPois();
         if (pois != null && pois.size() > 0) {
            // A typed search past its first page appends results; every other case replaces the
            // list, so an untyped screen shows only the latest page. currentPage advances only
            // when the page has items, while the notification fires for any non-null result.
            if (!TextUtils.isEmpty(searchArgs.selectedType) && currentPage != 0) {
            } else {
               poiItems.clear();
            }
            currentPage += 1;
            for (PoiItem pt : pois) {
               poiItems.add(new PoiItemVo(pt));
            }
         }
         notifyPropertyChanged(172);
      }
   }

   @Override public void onPoiItemSearched(PoiItem poiItem, int i) {
   }

   public void requestCinemaInfo() {
      TicketFactory.getCinemaDetail().params(CinemaIntentBuilder.create().setCinema(cinema)).go(activity);
   }

   public void requestRestaurants() {
      TicketFactory.getNearby().params(SelectedTypeIntent.create().setSelectedType(restaurantType)).go(activity);
   }

   public void requestShopping() {
      TicketFactory.getNearby().params(SelectedTypeIntent.create().setSelectedType(shoppingType)).go(activity);
   }

   public void requestHotels() {
      TicketFactory.getNearby().params(SelectedTypeIntent.create().setSelectedType(hotelType)).go(activity);
   }

   public IconTextViewModel getTitleBar() {
      return titleBar;
   }

   public ViewStateModel getLoadMoreState() {
      return loadMoreState;
   }

   @Bindable public boolean hasMore() {
      // Only typed searches report more pages; the untyped screen never offers load-more.
      return !TextUtils.isEmpty(searchArgs.selectedType) && currentPage < totalPages;
   }

   public void openPoiDetail(int i) {
      // On the untyped screen, position 0 does nothing and every other position maps to the item
      // before it; for example, position 3 opens poiItems[2]. Typed screens map positions
      // directly.
      if (TextUtils.isEmpty(searchArgs.selectedType)) {
         if (i == 0) {
            return;
         }
         i -= 1;
      }
      PoiItemVo poi = poiItems.get(i);
      TicketFactory.getNearbyDetail().params(PoiIntent.create()
         .setAddr(poi.getSnippet())
         .setDist(poi.getDistanceText())
         .setName(poi.getTitle())
         .setPics(poi.getPhotoUrls())
         .setTitle(TicketApplication.getResString(R.string.nearby_detail_title))
         .setDes(poi.getTypeDesc())
         .setStars(poi.getRating())
         .setTel(poi.getTel()))
         .go(activity);
   }

   @Override public void onDestroy() {
      super.onDestroy();
      // 销毁activity后，不待搜索的POI
      CommonDialogs.getInstance().cancelLoading();
      if (poiSearch != null) {
         // Detaching the listener stops a search that finishes after destruction from calling
         // onPoiSearched on this presenter.
         poiSearch.setOnPoiSearchListener(null);
         poiSearch = null;
      }
   }
}
