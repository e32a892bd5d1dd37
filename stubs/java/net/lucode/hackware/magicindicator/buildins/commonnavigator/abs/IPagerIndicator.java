/*
 * Small stand-in for IPagerIndicator of MagicIndicator (net.lucode.hackware.magicindicator) written
 * for this project: marker for an indicator view that a CommonNavigator lays over its titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
