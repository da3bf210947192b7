package com.evviren.mooncalendar.app.ui.custom
