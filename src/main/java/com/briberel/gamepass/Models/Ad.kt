/*
 * Declares Ad, an empty model class with no fields.
 */
package com.briberel.gamepass.Models

class Ad
