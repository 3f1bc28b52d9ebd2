/*
 * Describes one news item: title, image, source, link and update time.
 */
package com.briberel.gamepass.Models

data class NewsAr(
    val title: String,
    val image: String,
    val source: String,
    val url: String,
    val updatedAt: String,
)
