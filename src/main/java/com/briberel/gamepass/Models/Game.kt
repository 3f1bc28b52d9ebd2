/*
 * Holds the data for one match: league, both teams with their icons, date, time, venue, live flag
 * and the servers offered for it.
 */
package com.briberel.gamepass.Models

class Game {
    var leagueName = ""
    var leagueIcon = ""
    var teamOneName = ""
    var teamTwoName = ""
    var teamOneIcon = ""
    var teamTwoIcon = ""
    var matchDate = ""
    var matchTime = ""
    var matchVenue = ""
    var isLive = false
    /**
     * Has no initializer, so the constructor below must assign it; the string and flag fields get
     * defaults that the constructor then overwrites.
     */
    var servers: List<Server>

    /**
     * Takes servers before isLive, an order that differs from the field order, so callers must
     * follow this parameter list.
     */
    constructor(
        leagueName: String,
        leagueIcon: String,
        teamOneName: String,
        teamTwoName: String,
        teamOneIcon: String,
        teamTwoIcon: String,
        matchDate: String,
        matchTime: String,
        matchVenue: String,
        servers: List<Server>,
        isLive: Boolean
    ) {
        this.leagueName = leagueName
        this.leagueIcon = leagueIcon
        this.teamOneName = teamOneName
        this.teamTwoName = teamTwoName
        this.teamOneIcon = teamOneIcon
        this.teamTwoIcon = teamTwoIcon
        this.matchDate = matchDate
        this.matchTime = matchTime
        this.matchVenue = matchVenue
        this.servers = servers
        this.isLive = isLive
    }

}
