/*
 * Cycles endlessly through a list of native ads, wrapping from the last back to the first, so
 * hasNext only checks that the list is non-empty.
 */
package com.briberel.gamepass.Utils

import com.google.android.gms.ads.formats.UnifiedNativeAd

class AdsIterator(val adsList:ArrayList<UnifiedNativeAd>) {
    var currentIndex = 0

    fun hasNext():Boolean{
        return adsList.size > 0
    }

    fun next(): UnifiedNativeAd{
        val item = adsList[currentIndex]
        if(currentIndex == adsList.size - 1){
            currentIndex = 0
        }else{
            currentIndex ++
        }
        return item
    }

}
