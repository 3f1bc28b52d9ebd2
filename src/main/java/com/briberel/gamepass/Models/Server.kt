package com.briberel.gamepass.Models

/**
 * One stream of a game: id "pri" marks the primary stream. headers may be empty or "null" when
 * the stream needs none.
 */
data class Server(
    val id: String,
    val link: String,
    val name: String,
    val headers: String,
)
