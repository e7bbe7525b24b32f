// Stand-in for the host's part of the phone: on a phone, ARouter finds its route tables by listing
// the app's classes through dalvik.system.DexFile, which Robolectric does not provide. This shadow
// lists the app's compiled classes (the class-path root that holds the app's BuildConfig).
package com.elmetor.stand.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {

  /**
   * The file name is ignored, so every DexFile lists the same classes, those of the app's
   * class-path root, where Android's lists the named dex file's classes.
   */
  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags)
      throws IOException {
    return new DexFile(sourcePathName);
  }

  // The compiled classes do not change while the tests run: listed once.
  private static List<String> classNames;

  @Implementation
  protected Enumeration<String> entries() throws IOException {
    if (classNames == null) {
      classNames = listClasses();
    }
    return Collections.enumeration(classNames);
  }

  private static List<String> listClasses() throws IOException {
    try {
      // Robolectric's class loader gives its classes no code source: the root is found from
      // where the class file lies.
      String own = com.elmetor.neewerproapp.BuildConfig.class.getName().replace('.', '/') + ".class";
      Path file = new File(ShadowDexFile.class.getClassLoader().getResource(own).toURI()).toPath();
      Path root = file.getRoot().resolve(file.subpath(0, file.getNameCount() - own.split("/").length));
      try (Stream<Path> files = Files.walk(root)) {
        return files.map(p -> root.relativize(p).toString())
            .filter(name -> name.endsWith(".class"))
            .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
            .collect(Collectors.toList());
      }
    } catch (URISyntaxException e) {
      throw new IOException(e);
    }
  }

  /**
   * Does nothing here; Android's DexFile closes the opened file.
   */
  @Implementation
  protected void close() {}
}
