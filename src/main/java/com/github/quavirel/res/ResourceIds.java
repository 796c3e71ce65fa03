/*
 * Final class that declares no members, so it holds no state.
 */
package com.github.quavirel.res;

public final class ResourceIds {
}
