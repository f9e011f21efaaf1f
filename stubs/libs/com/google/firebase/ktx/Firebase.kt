// Stand-in for an outside SDK not served by Maven Central (Firebase): the entry object the app's ktx calls hang on.
package com.google.firebase.ktx

object Firebase
