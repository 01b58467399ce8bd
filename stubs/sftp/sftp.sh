#!/usr/bin/env sh
# Stand-in for the unavailable SFTP server the start's update block sends the package to: Apache
# MINA SSHD's SFTP server on this machine's loopback (src/sftp/ServeurSftp.java).
#   stubs/sftp/sftp.sh PORT FOLDER USER PASSWORD
# FOLDER is the server's "/": the package the code names "/var/www/fyp/FYP mobile.apk" is
# FOLDER/var/www/fyp/FYP mobile.apk (the folders are created). USER / PASSWORD: the ones the code
# sends. The app reaches it with the setting fyp.ftp=HOST=localhost:PORT, HOST the host the code
# names. Runs until stopped (Ctrl-C).
set -eu
if [ $# -ne 4 ]; then
  echo "usage: $0 PORT FOLDER USER PASSWORD" >&2
  exit 2
fi
ICI=$(cd "$(dirname "$0")" && pwd)
CP=$ICI/../../target/sftp.classpath
mvn -B -q -f "$ICI/../../pom.xml" dependency:build-classpath -DincludeScope=runtime -Dmdep.outputFile="$CP" >&2
mkdir -p "$2/var/www/fyp"
exec java -cp "$(cat "$CP")" "$ICI/src/sftp/ServeurSftp.java" "$@"
