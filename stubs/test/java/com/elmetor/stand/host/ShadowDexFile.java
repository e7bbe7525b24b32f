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

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags)
      throws IOException {
    return new DexFile(sourcePathName);
  }

  @Implementation
  protected Enumeration<String> entries() throws IOException {
    try {
      Path root = new File(com.elmetor.neewerproapp.BuildConfig.class.getProtectionDomain()
          .getCodeSource().getLocation().toURI()).toPath();
      try (Stream<Path> files = Files.walk(root)) {
        List<String> names = files.map(p -> root.relativize(p).toString())
            .filter(name -> name.endsWith(".class"))
            .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
            .collect(Collectors.toList());
        return Collections.enumeration(names);
      }
    } catch (URISyntaxException e) {
      throw new IOException(e);
    }
  }

  @Implementation
  protected void close() {}
}
