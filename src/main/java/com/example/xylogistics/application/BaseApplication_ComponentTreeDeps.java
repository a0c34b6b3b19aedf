package com.example.xylogistics.application;

/**
 * A class to gather all the dependencies for the component tree rooted at SingletonC.
 *
 * For internal use only.
 */
public final class BaseApplication_ComponentTreeDeps {
}
