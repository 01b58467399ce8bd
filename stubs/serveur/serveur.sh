#!/usr/bin/env sh
# Stand-in for the unavailable database server: an H2 TCP server on this machine's loopback that
# holds the server database "FYP" (the connection Cnx006 of the project).
#   stubs/serveur/serveur.sh PORT FOLDER [USER PASSWORD]
# FOLDER holds the server database (FOLDER/FYP.mv.db). When it does not exist yet, it is created
# with USER / PASSWORD (default fyp / fyp) as its administrator; the app logs in with its settings
# Utilisateur / Password, which must be a user of that database (other users: CREATE USER … ADMIN).
# The server runs until stopped (Ctrl-C). The app reaches it with the setting Serveur = localhost:PORT.
set -eu
if [ $# -lt 2 ]; then
  echo "usage: $0 PORT FOLDER [USER PASSWORD]" >&2
  exit 2
fi
PORT=$1
BASE=$2
UTILISATEUR=${3:-fyp}
MOTDEPASSE=${4:-fyp}
H2=${M2_REPO:-$HOME/.m2/repository}/com/h2database/h2/2.3.232/h2-2.3.232.jar
if [ ! -f "$H2" ]; then
  echo "$H2 missing: build the project once (mvn -B compile) to fetch it" >&2
  exit 1
fi
mkdir -p "$BASE"
BASE=$(cd "$BASE" && pwd)
if [ ! -f "$BASE/FYP.mv.db" ]; then
  java -cp "$H2" org.h2.tools.Shell -url "jdbc:h2:file:$BASE/FYP" -user "$UTILISATEUR" -password "$MOTDEPASSE" -sql "SELECT 1" >/dev/null
fi
echo "Serveur FYP : localhost:$PORT, base $BASE/FYP"
exec java -Dh2.bindAddress=127.0.0.1 -cp "$H2" org.h2.tools.Server -tcp -tcpPort "$PORT" -baseDir "$BASE"
