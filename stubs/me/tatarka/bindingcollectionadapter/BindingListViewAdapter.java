// Stand-in for bindingcollectionadapter v1's BindingListViewAdapter (not served): the served v2 adapter built from an ItemViewArg.
package me.tatarka.bindingcollectionadapter;

public class BindingListViewAdapter<T> extends me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<T> {

    public BindingListViewAdapter(ItemViewArg<T> arg) {
        // One view type, since this ItemViewArg holds only a single ItemView; v1's ItemViewArg
        // could also carry a selector with several.
        super(1);
        setItemBinding(arg.toItemBinding());
    }

    public interface ItemIds<T> extends me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds<T> {
    }

    public interface ItemIsEnabled<T> extends me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled<T> {
    }
}
