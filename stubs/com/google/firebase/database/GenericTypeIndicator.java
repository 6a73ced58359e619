// Stand-in for Firebase Realtime Database's GenericTypeIndicator: carries the wanted type T.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
