/*
 * Declares one method that hands out a UserManager instance.
 */
package com.example.xylogistics.di

interface UserInterface {
    fun getInstance(): UserManager
}
