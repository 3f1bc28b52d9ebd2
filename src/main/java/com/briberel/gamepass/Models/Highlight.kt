/*
 * Describes one recorded highlight: its league, date, both teams with icons, and a stream
 * reference.
 */
package com.briberel.gamepass.Models

data class Highlight (
    var leagueName: String,
    var leagueIcon: String,
    var date : String,
    var teamOneName : String,
    var teamTwoName : String,
    var teamOneIcon : String,
    var teamTwoIcon : String,
    var matchStream : String
)
