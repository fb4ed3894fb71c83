// Stand-in for React Native's ReactPackage: nothing here calls a package's modules.
package com.facebook.react;

public interface ReactPackage {
}
