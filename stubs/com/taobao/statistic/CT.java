// Stand-in for the Taobao statistics SDK's control types (the SDK's facade is not in the tree).
package com.taobao.statistic;

public enum CT {
    Bar, ListItem, Button, Tab
}
