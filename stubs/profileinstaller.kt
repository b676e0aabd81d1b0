// Stand-in for androidx.profileinstaller's initializer.
package androidx.profileinstaller

class ProfileInstallerInitializer
